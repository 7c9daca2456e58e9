/*
 * An unchangeable pair of a drawable resource id and a label, which a share board cell displays.
 */
package com.norrarix.ui.adapter;

public class ShareItem
{
  private int iconRes;
  private String label;

  public ShareItem(int iconRes, String label)
  {
    this.iconRes = iconRes;
    this.label = label;
  }

  public int getIconRes()
  {
    return this.iconRes;
  }

  public String getLabel()
  {
    return this.label;
  }
}
