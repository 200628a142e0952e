/*
 * Binds a LinearLayout popup that holds a search field, two RecyclerViews and a divider. bind
 * looks up the four children in that order and throws with the resource name of the first id it
 * cannot find. When all four are found, it casts the root and passes everything to the
 * constructor. There is no inflate method, so the caller inflates the layout and passes its root.
 */
package com.example.ayun.workbee.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.ayun.workbee.R;

public final class PopupLiveRoomCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final EditText searchField;

  @NonNull
  public final View divider;

  /**
   * The parameter order (search field, the two lists, then the divider) differs from the order the
   * fields are declared in. bind passes arguments in this constructor order, and any direct caller
   * must do the same.
   */
  public PopupLiveRoomCityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchField, @NonNull RecyclerView firstList,
      @NonNull RecyclerView secondList, @NonNull View divider) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.searchField = searchField;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveRoomCityBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor, leaving id on the failed
    // lookup for the error message below.
    missingId: {
      id = R.id.search_field;
      EditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.first_list;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = R.id.second_list;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any kind of view under this id is accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root type throws ClassCastException even
      // when all four children were found.
      return new PopupLiveRoomCityBinding((LinearLayout) rootView, searchField, firstList,
          secondList, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
