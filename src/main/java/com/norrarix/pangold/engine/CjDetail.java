package com.norrarix.pangold.engine;

import java.io.Serializable;
import java.util.List;

/**
 * 抽奖详情JavaBean
 */
public class CjDetail  implements Serializable{

    /**
     * Only these three fields take part in serialization. Each nested bean class must stay
     * Serializable too, or writing an instance fails with NotSerializableException.
     */
    private CjDetail$LotteryBean lottery;
    private String status;
    /**
     * May be null when the data carries no wins. Callers must check before iterating.
     */
    private List<CjDetail$WinsBean> wins;

    public CjDetail$LotteryBean getLottery() {
        return lottery;
    }

    public String getStatus() {
        return status;
    }

    public List<CjDetail$WinsBean> getWins() {
        return wins;
    }

    public void setLottery(CjDetail$LotteryBean lottery) {
        this.lottery = lottery;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWins(List<CjDetail$WinsBean> wins) {
        this.wins = wins;
    }
}
