/*
 * Empty class; AmuseFriendListAdapter declares a field of this type that starts as null.
 */
package com.norrarix.ui.fragment;

class UnusedHolder {
}
