/*
 * Lets the user write a topic with text and up to three images, upload the images to Qiniu
 * storage, and publish the topic. Tapping publish requires that the user's name has already been
 * loaded by the asynchronous profile request started in onCreate. With images, it shows a progress
 * dialog, checks the storage permission, gets an upload credential, uploads each image under a
 * random UUID key, and sends the comma-joined URLs once every upload has succeeded. Text alone
 * goes straight to send with an empty image string. Every failure path and send's response dismiss
 * the progress dialog.
 */
package com.example.yckj_android.mine.resume.discuss;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import com.example.yckj_android.adapter.DiscussGridImageAdapter;
import com.example.yckj_android.adapter.FullyGridLayoutManager;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.JL;
import com.example.yckj_android.bean.QNToken;
import com.example.yckj_android.bean.UserMessage;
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

public class WriteDiscussActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.edittext)
    EditText edittext;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Tag used when showing the photo-source dialog; together with the isAdded() check it keeps a
     * second copy from being shown.
     */
    private static final String DIALOG_TAG = "buttom_dialog";
    private DiscussGridImageAdapter adapter;//图片适配器
    /**
     * Shared with the adapter through setList; picker results are appended to it, and its size
     * drives both the picker limit and the upload count.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//图片集合
    IOSDialogFragment fragmentPhoto;//弹出框样式
    /**
     * Comma-joined URLs of the uploaded images, for example "u1,u2" for two.
     */
    String images;//上传七牛之后的key

    @OnClick(R.id.title_left)
    public void login() {
        finish();
    }

    /**
     * Index 0 opens the gallery and index 1 the camera, matching the switch cases in init().
     */
    private String[] itemphoto = new String[]{"从手机选择", "拍照"};
    /**
     * Stays empty until initUserMessage gets a non-empty name; until then publishing is refused.
     */
    String userName = "";

    @Override
    protected void init() {
        // Builds the photo-source dialog; fragmentPhoto must exist before the add-picture click
        // handler calls isAdded() on it.
        fragmentPhoto = IOSDialogFragment.newInstance(itemphoto, new IOSDialogFragment.ButtomDialogListener() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    case 0:
                        // The gallery limit is three minus what is already picked: 0 gives 3, 1
                        // gives 2, 2 gives 1. With exactly three picked no branch runs and nothing
                        // opens. Every picker uses request code 188, which onActivityResult
                        // matches.
                        if (selectList.size() == 0) {
                            PictureSelector.create(WriteDiscussActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(3)
                                    .minSelectNum(0)
                                    .imageSpanCount(3)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .forResult(188);
                        } else if (selectList.size() == 1) {
                            PictureSelector.create(WriteDiscussActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(2)
                                    .minSelectNum(0)
                                    .imageSpanCount(3)
                                    .selectionMode(PictureConfig.MULTIPLE)
                                    .forResult(188);
                        } else if (selectList.size() == 2) {
                            PictureSelector.create(WriteDiscussActivity.this)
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
                        // Without camera permission it shows a dialog leading to the app's
                        // settings page instead of opening the camera.
                        if (ContextCompat.checkSelfPermission(WriteDiscussActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            startAlertDiaLog();
                        } else {
                            // The camera result also comes back under 188 and is appended like
                            // gallery picks.
                            PictureSelector.create(WriteDiscussActivity.this)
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
        setContentView(R.layout.activity_write_discuss);
        ButterKnife.bind(this);
        // Starts the name lookup early, because the publish handler below rejects the tap while
        // userName is empty.
        initUserMessage();
        titleText.setText("发布话题");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("发布");
        titleRight.setTextSize(14);
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("appdev", userName + "click");
                // Publishing is blocked until the profile response has filled userName.
                if (EmptyUtils.isEmpty(userName)) {
                    ToastUtil.show("请完善姓名信息", 1000);
                    return;
                }
                // With text, images go through the upload chain and no images means sending text
                // with an empty image string. Without text, at least one image is required.
                if (EmptyUtils.isNotEmpty(edittext.getText().toString().trim())) {
                    if (selectList.size() > 0) {
                        // The dialog shown here is dismissed by getPer when permission is missing,
                        // by any upload or request failure, or when send gets its response.
                        SYSDiaLogUtils.showProgressDialog(WriteDiscussActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
                        getPer();
                    } else {
                        send("");
                    }
                } else {
                    if (selectList.size() > 0) {
                        SYSDiaLogUtils.showProgressDialog(WriteDiscussActivity.this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
                        getPer();
                    } else {
                        ToastUtil.show("请输入要发表的文字或图片", 1000);
                    }
                }
            }
        });
        // A four-column grid, while the adapter is capped at three images.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        adapter = new DiscussGridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        recycler.setAdapter(adapter);
    }

    private void initUserMessage() {
        Log.i("appdev", "走了");
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        // Failures are ignored, so userName stays empty and publishing remains blocked.
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/my/getBasicinformation.json", new HashMap(), map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    UserMessage message = GsonUtils.GsonToBean(response, UserMessage.class);
                    if (message.getResultCode() == 1) {
                        // Only a non-empty name replaces userName; a missing data object or a
                        // blank name leaves it as it was.
                        if (message.getData() != null && EmptyUtils.isNotEmpty(message.getData().getUserName())) {
                            userName = message.getData().getUserName();
                        }
                    }
                }

            }
        });
    }

    /**
     * 选择图片的点击监听
     */
    private DiscussGridImageAdapter.onAddPicClickListener onAddPicClickListener = new DiscussGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // requestEach emits one result per permission; the photo-source dialog opens only when
            // storage access is granted and the dialog is not already added.
            new RxPermissions(WriteDiscussActivity.this)
                    .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted && !fragmentPhoto.isAdded()) {
                                fragmentPhoto.show(getFragmentManager(), DIALOG_TAG);
                            }
                        }
                    });
        }
    };

    /**
     * 图片选择之后回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picker or camera results are dropped.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
                    // New picks are added to the earlier ones rather than replacing them; the
                    // adapter is given the same list again and redraws.
                    selectList.addAll(selectListPic);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 获取token
     */
    private void getPer() {
        // If storage permission is missing, the progress dialog is closed and permission is
        // requested with code 1. The upload does not continue from here, and tapping publish again
        // reruns this check.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            SYSDiaLogUtils.dismissProgress();
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            initMessage();
        }
    }

    private void initMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("type", "12");
        OkhttpUtils.okHttpGet("https://api.example/ssm-web/sys/getUploadCredential.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                if (EmptyUtils.isNotEmpty(response)) {
                    QNToken bean = GsonUtils.GsonToBean(response, QNToken.class);
                    if (bean.getResultCode() == 1) {
                        //随机生成上传文件名
                        final List<String> imageUrls = new ArrayList<>();
                        // Starts one upload per image under a random UUID key so that file names
                        // do not collide. The uploads complete asynchronously, so imageUrls fills
                        // in completion order rather than selection order.
                        for (int i = 0; i < selectList.size(); i++) {
                            BaseApplication.getUploadManager().put(selectList.get(i).getPath(), UUID.randomUUID().toString(), bean.getData().getToken(), new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject response) {
                                    if (info.isOK()) {
                                        // The public URL is the credential's base URL followed by
                                        // the key the upload stored.
                                        imageUrls.add(bean.getData().getUrl() + key);
                                        // Only the callback that brings the count up to the number
                                        // of selected images triggers send, so the topic is posted
                                        // once, after all uploads finish.
                                        if (imageUrls.size() == selectList.size()) {//所有图片上传成功之后
                                            // Joins one to three URLs with commas; for example,
                                            // two give "a,b". Any other count falls to default and
                                            // sends nothing.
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
                                                default:
                                                    break;
                                            }
                                        }
                                    } else {
                                        // One failed upload toasts and closes the dialog.
                                        // imageUrls then never reaches the selected count, so send
                                        // is never called.
                                        SYSDiaLogUtils.dismissProgress();
                                        ToastUtil.show("图片上传失败", 2000);
                                    }
                                }
                            }, null);
                        }
                        // Skips the shared failure handling below once the uploads have started.
                        return;
                    }
                }
                // Reached on an empty body or a non-1 result code; no upload was started.
                SYSDiaLogUtils.dismissProgress();
                ToastUtil.show("图片上传失败", 2000);
            }
        });

    }

    private void send(String key) {
        Map<String, String> map = new HashMap<>();
        map.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        // Trimmed text; it is empty when the user posts images only.
        params.put("topicContent", edittext.getText().toString().trim());
        // Empty for text-only posts, otherwise the comma-joined URL string.
        params.put("imageUrl", key);
        OkhttpUtils.okHttpPost("https://api.example/ssm-web/heatTopic/releaseTopic.json", params, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                // The dialog closes before parsing, so it is gone whatever the result.
                SYSDiaLogUtils.dismissProgress();
                JL jl = GsonUtils.GsonToBean(response, JL.class);
                // On a non-1 code the server's error message is shown and the screen stays open
                // with its input, so the user can try again.
                if (jl.getResultCode() != 1) {
                    ToastUtil.show(jl.getErrorMessage(), 2000);
                    return;
                }
                ToastUtil.show("发布成功", 2000);
                // Closes the screen only after the server confirms the post.
                finish();
            }
        });
    }

    /**
     * Explains that the camera needs permission and offers to open this app's system settings
     * page; cancel does nothing.
     */
    public void startAlertDiaLog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("说明");
        builder.setMessage("需要相机权限");
        builder.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // First tries the settings intent with package and uid extras. If starting it
                // throws, it falls back to the same action with a package: URI built from this
                // app's package name.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", getApplicationInfo().uid);
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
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
        // 显示
        builder.create();
        // show() builds and displays the dialog.
        builder.show();
    }


}
