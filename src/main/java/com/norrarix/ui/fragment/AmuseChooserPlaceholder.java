/*
 * Class with no members; AmuseChooserExpandableAdapter declares one field of this type.
 */
package com.norrarix.ui.fragment;

class AmuseChooserPlaceholder {
}
