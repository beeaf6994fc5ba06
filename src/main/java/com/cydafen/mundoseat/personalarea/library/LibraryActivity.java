/*
 * Hosts the library screen: once its views are bound, init sets the toolbar title and fills the
 * fragment container with a new LibraryFragment_.
 */
package com.cydafen.mundoseat.personalarea.library;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;

public class LibraryActivity extends BaseFragmentActivity {

	 private final String TAG = LibraryActivity.class.getName();

	void init() {
		setToolbarTitle(R.string.personalarea_agreement);
		getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, LibraryFragment_.builder().build()).commit();
	}

}
