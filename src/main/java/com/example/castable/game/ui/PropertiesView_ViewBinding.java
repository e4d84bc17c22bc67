/*
 * Binder that ButterKnife uses for PropertiesView. The constructor finds the four house image
 * views and the hotel image view by id inside the source view and assigns them to the target's
 * fields. unbind nulls those fields and drops the target.
 */
package com.example.castable.game.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.castable.game.R;

public class PropertiesView_ViewBinding implements Unbinder {
  private PropertiesView target;

  @UiThread
  public PropertiesView_ViewBinding(PropertiesView target) {
    // The view itself serves as the root that is searched for the child ids.
    this(target, target);
  }

  @UiThread
  public PropertiesView_ViewBinding(PropertiesView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field name is used in that error message.
    target.imgHouse1 = Utils.findRequiredViewAsType(source, R.id.properties_view_house_1, "field 'imgHouse1'", ImageView.class);
    target.imgHouse2 = Utils.findRequiredViewAsType(source, R.id.properties_view_house_2, "field 'imgHouse2'", ImageView.class);
    target.imgHouse3 = Utils.findRequiredViewAsType(source, R.id.properties_view_house_3, "field 'imgHouse3'", ImageView.class);
    target.imgHouse4 = Utils.findRequiredViewAsType(source, R.id.properties_view_house_4, "field 'imgHouse4'", ImageView.class);
    target.imgHotel = Utils.findRequiredViewAsType(source, R.id.properties_view_hotel, "field 'imgHotel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertiesView target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHouse1 = null;
    target.imgHouse2 = null;
    target.imgHouse3 = null;
    target.imgHouse4 = null;
    target.imgHotel = null;
  }
}
