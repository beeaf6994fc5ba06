/*
 * Inflates the leave form into the base screen's container, fills the workplace spinner from a
 * string array and opens the camera from a button.
 */
package com.cydafen.mundoseat.personalarea.bajait;

import android.content.Intent;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;

import com.cydafen.mundoseat.R;
import com.cydafen.mundoseat.common.BaseFragmentActivity;
import com.cydafen.mundoseat.databinding.FragmentPersonalareaBajaItBinding;

/**
 * Medical leave: the workplace is chosen and the sick-leave note is photographed with the camera.
 */
public class BajaITActivity extends BaseFragmentActivity {

    FragmentPersonalareaBajaItBinding binding;

    void init() {
        setToolbarTitle(R.string.personalarea_medical_leave);
        // Runs on every content change of the generated subclass, adding the form again each time.
        binding = FragmentPersonalareaBajaItBinding.inflate(getLayoutInflater(), findViewById(R.id.fragmentContainer), true);
        binding.spinnerWorkPlace.setAdapter(ArrayAdapter.createFromResource(this, R.array.baja_it_workplaces, android.R.layout.simple_spinner_dropdown_item));
        // With no camera app installed, startActivity throws ActivityNotFoundException.
        binding.btnCamera.setOnClickListener(v -> startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)));
    }
}
