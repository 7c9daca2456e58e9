package com.norrarix.bean;

/**
 * Top-level holder whose party field carries the nested details; a plain field holder with no
 * logic.
 */
public class AmuseLVRMBean {
  /**
   * A wildcard list, so elements come back as Object and must be cast by the reader.
   */
  private java.util.List<?> commentList;
  /**
   * The count is stored separately from commentList; nothing here keeps it equal to the list's
   * size.
   */
  private int comments;
  private int dashang;
  private AmuseLVRMBean$PartyEntity party;
  private int praizes;
  private java.lang.String status;
  public void setCommentList(java.util.List<?> commentList) {
   this.commentList = commentList;
  }
  public void setComments(int comments) {
   this.comments = comments;
  }
  public void setDashang(int dashang) {
   this.dashang = dashang;
  }
  public void setParty(AmuseLVRMBean$PartyEntity party) {
   this.party = party;
  }
  public void setPraizes(int praizes) {
   this.praizes = praizes;
  }
  public void setStatus(java.lang.String status) {
   this.status = status;
  }
  public java.util.List<?> getCommentList() {
   return commentList;
  }
  public int getComments() {
   return comments;
  }
  public int getDashang() {
   return dashang;
  }
  public AmuseLVRMBean$PartyEntity getParty() {
   return party;
  }
  public int getPraizes() {
   return praizes;
  }
  public java.lang.String getStatus() {
   return status;
  }

}
