/*
 * Lets the user pick a new avatar, crop it and upload it. The first time the window gains focus,
 * the picture-source popup opens; the user's choice starts either the camera, which writes into a
 * temp file named after the employee id, or the gallery picker. Both results go through UCrop with
 * a square, size-capped crop into that same temp file, and the crop result is shown as a preview
 * and enables the save button. Saving Base64-encodes the cropped file and sends it with the
 * employee id; on success it returns the image URI and the encoded string to the caller.
 */
package com.lorrirex.dpcasale.ui.personal;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityModifyAvatarBinding;
import com.lorrirex.dpcasale.file.FileManager;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.Base64Util;
import com.lorrirex.dpcasale.util.UriUtil;
import com.lorrirex.dpcasale.view.popup.SelectPicturePopup;
import com.yalantis.ucrop.UCrop;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置头像页面
 */
public class ModifyAvatarActivity extends BaseActivity implements SelectPicturePopup.OptionSelectListener {

    private final static String TAG = ModifyAvatarActivity.class.getSimpleName();

    private static final int REQUEST_CAPTURE = 100;
    private static final int REQUEST_PICK = 101;

    private static final int REQUEST_CROP_PHOTO = 102;

    /**
     * Request codes checked in onRequestPermissionsResult: a granted write permission opens the
     * camera, and a granted read permission opens the gallery.
     */
    private final static int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;//读sd权限申请码
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;//写sd权限申请码

    /**
     * Result extra that holds the uploaded image as a Base64 string.
     */
    public final static String KEY_PICTURE_STRING = "picture_string";

    /**
     * Used for both the camera output and the crop output, and kept across recreation through
     * onSaveInstanceState so that a result returning to a new instance finds the same file.
     */
    private File tempFile;
    private final String KEY_TEMP_FILE = "temp_file";
    private final int AVATAR_MAX_WIDTH = 600;

    private ActivityModifyAvatarBinding mBind;
    private SelectPicturePopup mPopup;

    private String mFileName;
    /**
     * Set from the crop result; saving uses it.
     */
    private Uri mAvatarUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_modify_avatar);
        // initData first: the temp file is named after mFileName.
        initData();
        createCameraTempFile(savedInstanceState);
        initView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // mPopup stays null until onClick creates the popup, so later focus changes do not open it
        // again.
        if (hasFocus && mPopup == null) {
            mBind.vModify.performClick();
        }
    }

    @Override
    public void onTitlebarRightClick(int id) {
        saveAvatar(mAvatarUri);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that createCameraTempFile restores this exact File instead of asking
        // FileManager for a new one.
        outState.putSerializable(KEY_TEMP_FILE, tempFile);
    }

    @Override
    protected void initData() {
        // Example: an employee id of 42 gives 42_avatar.jpg.
        mFileName = UserInfoCache.getEmpId() + "_avatar.jpg";
    }

    @Override
    protected void initView() {
        setTitleLeft(null, R.string.cancel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "image uri: " + getIntent().getData());
    }


    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        switch (view.getId()) {
            case R.id.v_modify:
                mPopup = new SelectPicturePopup(this, this);
                mPopup.show();
                break;

            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    private void gotoCarema() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT, the camera writes the full photo into tempFile instead of returning a
        // thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), REQUEST_PICK);
    }

    /**
     * 创建临时文件
     */
    private void createCameraTempFile(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_TEMP_FILE)) {
            tempFile = (File) savedInstanceState.getSerializable(KEY_TEMP_FILE);
        } else {
            tempFile = FileManager.getFile(mFileName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the preview and the save button stay as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    //拍照完成 回调
                    UCrop.of(Uri.fromFile(tempFile), Uri.fromFile(tempFile))
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(AVATAR_MAX_WIDTH, AVATAR_MAX_WIDTH)
                            .start(this);
                    break;

                case REQUEST_PICK:
                    //相册选取
                    Uri uri = data.getData();
                    // The picked image stays where it is; only the cropped copy goes into
                    // tempFile.
                    UCrop.of(uri, Uri.fromFile(tempFile))
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(AVATAR_MAX_WIDTH, AVATAR_MAX_WIDTH)
                            .start(this);
                    break;
                case UCrop.REQUEST_CROP://截图完成返回，更新预览图
                    mAvatarUri = UCrop.getOutput(data);
                    // Clearing first forces the ImageView to reload, because it skips setImageURI
                    // when given the URI it already shows, and the temp file's URI stays the same
                    // from one crop to the next.
                    mBind.ivPreview.setImageURI(null);
                    mBind.ivPreview.setImageURI(mAvatarUri);
                    // The save button is set up only here, after a crop, so saveAvatar receives
                    // the URI stored just above.
                    setTitleRight(null, R.string.save);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            // An empty result array, as when the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCarema();
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    @Override
    public void onOptionSelect(boolean selectFromAlbum) {
        //选择获取图片的方式
        if (selectFromAlbum) {
            gotoPhoto();
        } else {
            gotoCarema();
        }
    }


    /**
     * 保存头像至服务器
     */
    private void saveAvatar(final Uri uri) {
        // The whole file is read and Base64-encoded on the calling thread before the request
        // starts.
        String filePath = UriUtil.getPath(this, uri);
        final String photo = Base64Util.encodeFile(filePath);
        Map<String, Object> params = new HashMap<>();
        params.put("EMPLOYEEID", UserInfoCache.getEmpId());
        params.put("EMPLOYEEPHOTO", photo);
        Disposable disposable = NetClient.request(new Request("20014019", params), new ResultListener<Object>() {
            @Override
            public void onPrepare() {
                showLoadingDialog(false);
            }

            @Override
            public void onCompleted() {
                dismissLoadingDialog();
            }

            @Override
            public void onError(ApiException e) {
                Toast(e.message);
            }

            @Override
            public void onSuccess(Response<List<Object>> response, List<Object> result) {
                Toast(response.getMsg());
                Intent intent = new Intent();
                // The caller receives both the local URI and the same Base64 string that was
                // uploaded.
                intent.setData(uri);
                intent.putExtra(KEY_PICTURE_STRING, photo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        addSubscription(disposable);
    }
}
