package com.norrarix.bean;

/**
 * Plain holder with no logic: every getter returns what the matching setter stored, and nothing is
 * validated, copied or defaulted.
 */
public class AmuseLVGrabDetailBean {
  private java.lang.String msg;
  /**
   * Null until setRedbag is called; callers must check before reading nested fields.
   */
  private AmuseLVGrabDetailBean$RedbagEntity redbag;
  private java.lang.String status;
  public void setMsg(java.lang.String msg) {
   this.msg = msg;
  }
  public void setRedbag(AmuseLVGrabDetailBean$RedbagEntity redbag) {
   this.redbag = redbag;
  }
  public void setStatus(java.lang.String status) {
   this.status = status;
  }
  public java.lang.String getMsg() {
   return msg;
  }
  public AmuseLVGrabDetailBean$RedbagEntity getRedbag() {
   return redbag;
  }
  public java.lang.String getStatus() {
   return status;
  }

}
