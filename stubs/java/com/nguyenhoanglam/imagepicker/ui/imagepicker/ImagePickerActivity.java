// Stand-in for the image picker library's picker screen: lists the image files found on external
// storage under the config's title; a tap returns RESULT_OK with "ImagePickerImages", a list of
// one PickedImage; Back cancels.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.PickedImage;
import unnamed.PickerConfig;

public class ImagePickerActivity extends Activity {
    public final ArrayList<String> paths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PickerConfig config = getIntent().getParcelableExtra("ImagePickerConfig");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(config.folderTitle);
        root.addView(title);
        // Walks the whole external storage tree by file name; the library instead queries the
        // device's media store.
        findImages(Environment.getExternalStorageDirectory());
        Collections.sort(paths);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, paths));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One image per pick; the library can return several when multiple selection is
                // on.
                ArrayList<PickedImage> images = new ArrayList<>();
                images.add(new PickedImage(paths.get(position)));
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("ImagePickerImages", images));
                finish();
            }
        });
        root.addView(list);
        setContentView(root);
    }

    private void findImages(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                findImages(f);
            } else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|bmp|gif)")) {
                paths.add(f.getAbsolutePath());
            }
        }
    }
}
