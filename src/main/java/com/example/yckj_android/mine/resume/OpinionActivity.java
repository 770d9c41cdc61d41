/*
 * Screen for sending a text report or feedback with up to three optional images. The grid
 * adapter's add button asks for storage permission and opens a two-item dialog: gallery or camera.
 * Picked images come back in onActivityResult and are appended to selectList. On submit, empty
 * text is rejected. With images, the flow runs getPer, then initMessage, which fetches an upload
 * credential, uploads each image under a random key and, once all have succeeded, joins their URLs
 * with commas and calls send. Without images, send gets an empty string. send posts the text and
 * images and finishes the screen when the server returns code 1.
 */
package com.example.yckj_android.mine.resume;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.yckj_android.R;
import com.example.yckj_android.adapter.FullyGridLayoutManager;
import com.example.yckj_android.adapter.GridImageAdapter;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.QNToken;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.view.IOSDialogFragment;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.Permission;
import com.luck.picture.lib.permissions.RxPermissions;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONObject;

public class OpinionActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private GridImageAdapter adapter;

    /**
     * Bound to title_left through OpinionActivity_ViewBinding, which wraps this call in a
     * debounced listener; it only closes the screen.
     */
    @OnClick(R.id.title_left)
    public void login() {
        finish();
    }

    /**
     * Images picked so far, across repeated pick rounds; its size sets the remaining gallery quota
     * and the number of uploads.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Order matters: the dialog reports the tapped index, and init maps 0 to the gallery and 1 to
     * the camera.
     */
    private String[] itemphoto = {"从手机选择", "拍照"};
    IOSDialogFragment fragmentPhoto;
    private static final String DIALOG_TAG = "buttom_dialog";

    /**
     * Builds the photo dialog once; fragmentPhoto must exist before the add button's callback
     * tries to show it.
     */
    @Override
    protected void init() {
        fragmentPhoto = IOSDialogFragment.newInstance(itemphoto, new IOSDialogFragment.ButtomDialogListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        // The gallery limit is the remaining quota out of three. For example, with
                        // one image already picked, maxSelectNum is 2, so the total can reach at
                        // most 3.
                        if (selectList.size() == 0) {
                            // Both gallery and camera use request code 188, which onActivityResult
                            // matches to append the results.
                            PictureSelector.create(OpinionActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(3)
                                    .minSelectNum(0)
                                    .imageSpanCount(3)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .forResult(188);

                        } else if (selectList.size() == 1) {
                            PictureSelector.create(OpinionActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(2)
                                    .minSelectNum(0)
                                    .imageSpanCount(3)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .forResult(188);
                        } else if (selectList.size() == 2) {
                            PictureSelector.create(OpinionActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(1)
                                    .minSelectNum(0)
                                    .imageSpanCount(3)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .forResult(188);
                        } else if (selectList.size() > 3) {
                            ToastUtil.show("最多上传三张照片", 2000);
                        }

                        break;

                    case 1:
                        // When the camera permission is missing, no permission request is made
                        // here; the user is sent to the settings dialog instead.
                        if (ContextCompat.checkSelfPermission(OpinionActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            //判断否开启相机权限
                            startAlertDiaLog();
                        } else {
                            //打开相机
                            PictureSelector.create(OpinionActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(188);
                        }
                        break;
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opinion);
        ButterKnife.bind(this);

        // A non-empty "key" extra selects the feedback title; a missing or empty one selects the
        // report title.
        if (EmptyUtils.isNotEmpty(getIntent().getStringExtra("key")))
            titleText.setText("意见反馈");
        else
            titleText.setText("举报");

        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("提交");


        // Four-column grid for the picked images plus the adapter's add cell.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(OpinionActivity.this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        // Adapter limit of three, matching the gallery quotas in init.
        adapter.setSelectMax(3);
        recycler.setAdapter(adapter);

        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptiness is checked on the trimmed text, but send posts the untrimmed text.
                if (EmptyUtils.isEmpty(edittext.getText().toString().trim())) {
                    ToastUtil.show("举报内容不能为空", 1000);

                } else {
                    if (selectList.size() > 0) {

                        // The progress dialog is dismissed by whichever step ends the flow: getPer
                        // when permission is missing, initMessage on failure, or send's callbacks.
                        SYSDiaLogUtils.showProgressDialog(OpinionActivity.this,
                                SYSDiaLogUtils.SYSDiaLogType.IosType,
                                "加载中...");
                        getPer();

                    } else
                        send("");
                }

            }
        });
    }


    /**
     * Storage permission is requested each time the add cell is tapped; the dialog is shown only
     * when permission is granted and the fragment is not already added, which avoids adding the
     * same fragment twice.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(OpinionActivity.this);
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                if (!fragmentPhoto.isAdded()) {
                                    fragmentPhoto.show(OpinionActivity.this.getFragmentManager(), DIALOG_TAG);
                                }
                            }
                        }
                    });
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and selectList stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // The adapter is handed the list again and told to redraw so the new
                    // thumbnails appear.
                    selectList.addAll(list);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    break;

            }
        }
    }

    private void getPer() {
        // Stops the submit flow when storage permission is missing: the progress dialog is closed
        // here because no upload or send will follow in this call.
        if (ActivityCompat.checkSelfPermission(OpinionActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            SYSDiaLogUtils.dismissProgress();
            ActivityCompat.requestPermissions(OpinionActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        } else {
            initMessage();
        }
    }

    /**
     * Comma-joined image URLs built in initMessage and passed to send.
     */
    String images;
    private void initMessage() {
        // Credential request carries the stored token as the accessToken header, the same way send
        // does.
        final Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");

        OkhttpUtils.okHttpGet("https://app-server.example/ssm-web/sys/getUploadCredential.json",
                params,
                headers,
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        SYSDiaLogUtils.dismissProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Success returns early below; an empty response or a result code other
                        // than 1 falls through to the failure toast at the end.
                        if (EmptyUtils.isNotEmpty(response)) {
                            final QNToken bean = GsonUtils.GsonToBean(response, QNToken.class);
                            if (bean.getResultCode() == 1) {
                                final List<String> imageUrls = new ArrayList<>();
                                for (int i = 0; i < selectList.size(); i++) {
                                    // One asynchronous upload per picked image, each stored under
                                    // a fresh random UUID key with the credential's token.
                                    BaseApplication.getUploadManager().put(
                                            selectList.get(i).getPath(),
                                            UUID.randomUUID().toString(),
                                            // 设置图片名字
                                            bean.getData().getToken(),
                                            new UpCompletionHandler() {
                                                @Override
                                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                                    // imageUrls grows in the order uploads complete, not
                                                    // the order images were picked.
                                                    if (info.isOK()) {
                                                        // Public URL is the credential's base URL, a slash
                                                        // and the key; for example, base B and key K give
                                                        // "B/K".
                                                        imageUrls.add(bean.getData().getUrl() + "/" + key);
                                                        // send runs only when every upload has succeeded;
                                                        // after any failure the count never reaches the list
                                                        // size, so nothing is posted.
                                                        if (imageUrls.size() == selectList.size()) {
                                                            // Joins the URLs with commas; for example, three
                                                            // URLs a, b and c give "a,b,c". A size outside 1 to
                                                            // 3 matches no case.
                                                            switch (imageUrls.size()) {
                                                                case 1:
                                                                    images = imageUrls.get(0);
                                                                    send(images);
                                                                    break;
                                                                case 2:
                                                                    images = imageUrls.get(0) + "," + imageUrls.get(1);
                                                                    send(images);
                                                                    break;
                                                                case 3:
                                                                    images = imageUrls.get(0) + "," + imageUrls.get(1) + "," + imageUrls.get(2);
                                                                    send(images);
                                                                    break;
                                                            }
                                                        }
                                                    } else {
                                                        SYSDiaLogUtils.dismissProgress();
                                                        ToastUtil.show("图片上传失败", 2000);
                                                    }

                                                }
                                            }
                                            , null);
                                }
                                return;
                            }
                        }
                        SYSDiaLogUtils.dismissProgress();
                        ToastUtil.show("图片上传失败", 2000);
                    }
                });

    }

    private void send(String images) {
        final Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        // Text is posted as typed, including any leading or trailing spaces.
        params.put("feedbackContent", edittext.getText().toString());
        // Empty string when no images were picked, as passed from the submit handler.
        params.put("feedbackImages", images);


        OkhttpUtils.okHttpPost("https://app-server.example/ssm-web/my/insertFeedback.json",
                params,
                headers,
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        SYSDiaLogUtils.dismissProgress();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Dismissed first, so the dialog closes on both the error path and the
                        // success path.
                        SYSDiaLogUtils.dismissProgress();
                        JL jl = GsonUtils.GsonToBean(response, JL.class);
                        // A result code other than 1 shows the server's error message and keeps
                        // the screen open so the user can retry.
                        if (jl.getResultCode() != 1) {
                            ToastUtil.show(jl.getErrorMessage(), 2000);
                            return;
                        }
                        ToastUtil.show("反馈成功", 2000);
                        finish();
                    }
                });
    }


    /**
     * Explains the missing camera permission. The positive button opens this app's settings page:
     * first with package and uid extras, then, if that startActivity throws, with a plain package
     * URI. The negative button only closes the dialog.
     */
    public void startAlertDiaLog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("说明");
        builder.setMessage("需要相机权限");
        builder.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.create();
        builder.show();
    }

}
