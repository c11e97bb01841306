/*
 * Binds and releases the fragment's message list view: the constructor looks up the XRecyclerView
 * by id in the given root view and assigns it to the fragment's field, and unbind clears both the
 * stored target and that field.
 */
package com.tt.travel_and_driver.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.XRecyclerView;

public class MessageViewpagerfragment_ViewBinding implements Unbinder {
  private MessageViewpagerfragment target;

  public MessageViewpagerfragment_ViewBinding(MessageViewpagerfragment target, View source) {
    this.target = target;

    target.xrclvMainMessageList = Utils.findRequiredViewAsType(source, R.id.xrclv_main_message_list, "field 'xrclvMainMessageList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageViewpagerfragment target = this.target;
    // A second unbind throws, since the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xrclvMainMessageList = null;
  }
}
