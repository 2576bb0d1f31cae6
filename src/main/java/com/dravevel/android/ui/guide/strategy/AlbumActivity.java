/*
 * onCreate opens the system image picker, in single or multiple mode according to
 * TAG_ALBUM_SINGLE. onActivityResult then gathers the returned URIs and passes each to copy until
 * the cap is reached, keeping only the copies that succeed. It builds the result from the caller's
 * own extras, sets it and finishes. A cancelled pick, or a result for another request, finishes
 * without setting a result.
 */
package com.dravevel.android.ui.guide.strategy;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.entity.guide.travels.SingleImageModel;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册: picks pictures from the device's images with the system picker and answers RESPONSE_CODE
 * with their local copies: "array" (JSON list of SingleImageModel, at most "count") or, with
 * TAG_ALBUM_SINGLE, "BEAN" (one SingleImageModel); "ID" and "TAG_ADD" go back as they came.
 */
public class AlbumActivity extends BaseActivity {

    public static final int RESPONSE_CODE = 10001;
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated activity still receives the first picker's result, so the picker is launched
        // only on first creation.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !isSingle());
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    private boolean isSingle() {
        return getIntent().getBooleanExtra("TAG_ALBUM_SINGLE", false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // Multiple selection arrives as ClipData; a single pick may come only through getData.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Single mode caps at 1, otherwise "count" with a default of 9; picking 12 images with a
        // count of 9 keeps the first nine that copy.
        int max = isSingle() ? 1 : getIntent().getIntExtra("count", 9);
        List<SingleImageModel> models = new ArrayList<>();
        for (Uri uri : uris) {
            if (models.size() >= max) {
                break;
            }
            // The index is the number of pictures already kept and becomes part of the file name.
            String path = copy(uri, models.size());
            if (path != null) {
                SingleImageModel model = new SingleImageModel();
                model.path = path;
                models.add(model);
            }
        }
        Intent result = new Intent();
        result.putExtra("ID", getIntent().getIntExtra("ID", 0));
        result.putExtra("TAG_ADD", getIntent().getBooleanExtra("TAG_ADD", false));
        // In single mode with no successful copy, BEAN is left out.
        if (isSingle()) {
            if (!models.isEmpty()) {
                result.putExtra("BEAN", models.get(0));
            }
        } else {
            // An empty selection still yields "[]".
            result.putExtra("array", new Gson().toJson(models));
        }
        setResult(RESPONSE_CODE, result);
        finish();
    }

    /**
     * Copies a picked picture into the cache, since the screens read and upload local files.
     */
    private String copy(Uri uri, int index) {
        File folder = new File(getCacheDir(), "album");
        folder.mkdirs();
        File file = new File(folder, "album_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider that returns no stream, or an IOException while copying, yields null, and
            // the caller skips that picture.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB blocks until read returns -1 at end of stream.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
