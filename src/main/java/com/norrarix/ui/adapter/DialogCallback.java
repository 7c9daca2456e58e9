/*
 * Passes a choice dialog's answer on to SelfOrderAdapter. Only a true result calls confirmOrder,
 * with the text captured at construction, and false does nothing.
 */
package com.norrarix.ui.adapter;

import com.norrarix.ui.dailog.ChoiceCallback;

class DialogCallback implements ChoiceCallback
{
  final SelfOrderAdapter owner;
  final String text;

  DialogCallback(SelfOrderAdapter owner, String text)
  {
    this.owner = owner;
    this.text = text;
  }

  @Override
  public void onResult(boolean result)
  {
    if (result)
    {
      this.owner.confirmOrder(this.text);
    }
  }
}
