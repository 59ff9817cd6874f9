package com.selvotec.selvotec;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.selvotec.selvotec.Adapter.ImageAdapter_a;

import java.io.File;
import java.util.ArrayList;

/**
 * Photo step of a record check: one to four camera photos, then Location_Activity_report with the
 * photos and the record's "name" (its code, posted as PostTypeId), "number" and "id". The photo
 * list always ends with the "AddImage" placeholder, whose cell opens the camera.
 */
public class Mcr_check_Activity extends Base_Activity {

    private Context mContext;
    protected TextView txt_mcr_title;
    TextView txt_next;
    GridView gridView;
    ArrayList<String> array_image_path = new ArrayList<>();
    /**
     * Handed on to Location_Activity_report as they are when the next control is tapped, so a
     * subclass may set them after onCreate.
     */
    protected String name, number, id;
    String pictureImagePathss = "";
    private int REQUEST_CAMERA = 0;
    static final int MAX_IMAGES = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcr_check);
        init();
    }

    private void init() {
        mContext = this;
        txt_mcr_title = findViewById(R.id.txt_mcr_title);
        txt_next = findViewById(R.id.txt_next);
        gridView = findViewById(R.id.gridView);
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        id = getIntent().getStringExtra("id");
        array_image_path.add("AddImage");

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Only the placeholder, always the last cell, reacts to a tap.
                if (position == array_image_path.size() - 1) {
                    if (array_image_path.size() > MAX_IMAGES) {
                        toast(getString(R.string.check_max_photos));
                    } else {
                        openBackCamera();
                    }
                }
            }
        });

        txt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (array_image_path.size() == 1) {
                    toast(getString(R.string.check_no_photo));
                } else {
                    // Location_Activity_report drops the last entry, the placeholder, itself.
                    Intent intent = new Intent(mContext, Location_Activity_report.class);
                    intent.putStringArrayListExtra("img_list", new ArrayList<>(array_image_path));
                    intent.putStringArrayListExtra("caption_list", new ArrayList<String>());
                    intent.putExtra("name", name);
                    intent.putExtra("number", number);
                    intent.putExtra("id", id);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the photos taken so far.
        show_images();
    }

    private void show_images() {
        gridView.setAdapter(new ImageAdapter_a(mContext, array_image_path));
    }

    private void openBackCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUridd());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    private Uri getOutputMediaFileUridd() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return FileProvider.getUriForFile(mContext, "dmax.dialog.provider", getOutputMediaFile());
        } else {
            return Uri.fromFile(getOutputMediaFile());
        }
    }

    /**
     * Pictures/.Temp/IMG_f<millis>.jpg, the folder made when missing; the path is kept for the
     * camera's result.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ".Temp");
        mediaStorageDir.mkdirs();
        pictureImagePathss = mediaStorageDir.getAbsolutePath() + "/IMG_f" + System.currentTimeMillis() + ".jpg";
        return new File(pictureImagePathss);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo goes before the placeholder, once the camera has written it.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && new File(pictureImagePathss).exists()) {
            array_image_path.add(array_image_path.size() - 1, pictureImagePathss);
            show_images();
        }
    }
}
