/*
 * An EaseUser built from just a username, adding no fields or behavior of its own.
 */
package com.norrarix.ui.imactivity;

import com.easemob.easeui.domain.EaseUser;

public class RobotUser extends EaseUser{

    public RobotUser(String username) {
        super(username);
    }

}
