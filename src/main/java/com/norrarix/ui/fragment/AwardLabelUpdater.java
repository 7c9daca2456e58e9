/*
 * Sets the award's who label from its flags, checked in order: a nonzero allFlag gives everyone,
 * otherwise a nonzero allFriendsFlag gives all friends, otherwise any uid or gid list gives some
 * friends, and with none of these it falls back to everyone.
 */
package com.norrarix.ui.fragment;

class AwardLabelUpdater implements Runnable {

	final AmuseAward award;
	
	AwardLabelUpdater(AmuseAward award) {
		this.award = award;
	}
	
	@Override
	public void run() {
		 if (award.allFlag != 0)
         {
			 award.whoView.setText("所有人");
         }
         else if (award.allFriendsFlag != 0)
         {
        	 award.whoView.setText("全部好友");
         }
         else if (award.uidList != null || award.gidList != null)
         {
        	 award.whoView.setText("部分好友");

         }
         else
         {
        	 award.whoView.setText("所有人");

         }
	}

}
