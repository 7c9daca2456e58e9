package com.norrarix.ui.fragment;

/**
 * Carries one charge's payment channel and its amount in cents, plus the submit listener that made
 * it, into ChargeTask.
 */
class ChargeRequest {

    final RmbGoldSubmitListener listener;
    String channel;
    int amount;

    public ChargeRequest(RmbGoldSubmitListener pListener, String channel, int amount) {
        listener = pListener;
        this.channel = channel;
        this.amount = amount;
    }
}
