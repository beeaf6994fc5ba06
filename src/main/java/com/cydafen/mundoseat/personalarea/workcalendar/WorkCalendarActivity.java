/*
 * Screen for the work calendar: once its views are bound, it sets the toolbar title and places a
 * new WorkCalendarFragment_ in the fragment container, replacing any fragment already there.
 */
package com.cydafen.mundoseat.personalarea.workcalendar;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;

@EActivity
public class WorkCalendarActivity extends BaseFragmentActivity {

  @AfterViews
  void init() {
    setToolbarTitle(R.string.personalarea_laboral_calendar);
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragmentContainer, WorkCalendarFragment_.builder().build())
        .commit();
  }
}
