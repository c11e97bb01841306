/*
 * Assigns MessageActivity's tab strip and pager fields from views found by id under a root view,
 * and clears both in unbind. The one-argument constructor uses the window's decor view as that
 * root. Calling unbind a second time throws IllegalStateException.
 */
package com.tt.travel_and_driver.main.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view is of another type, so the layout needs
    // both views.
    target.tabMessageTitle = Utils.findRequiredViewAsType(source, R.id.tab_message_title, "field 'tabMessageTitle'", TabLayout.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabMessageTitle = null;
    target.vpMessage = null;
  }
}
