/*
 * Shows and edits the signed-in user's resume: basic profile, project experience,
 * self-introduction, skill labels with an intended position, and an optional short video. On
 * creation it fetches the resume and fills the text views, label list and video flag. On every
 * resume it refetches basic profile data for the name, the sex line and the avatar. Editing
 * happens in other activities launched for result; each result updates the views or fields and
 * then calls upData, which rebuilds the whole resume from current state and posts it. Video
 * uploads go through a credential request and an upload-manager put before upData stores the
 * resulting URL.
 */
package com.example.yckj_android.mine.resume;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.donkingliang.labels.LabelsView;
import com.example.yckj_android.R;
import com.example.yckj_android.base.BaseActivity;
import com.example.yckj_android.base.BaseApplication;
import com.example.yckj_android.bean.QNToken;
import com.example.yckj_android.bean.Resume;
import com.example.yckj_android.bean.UserMessage;
import com.example.yckj_android.http.CallBackUtil;
import com.example.yckj_android.http.OkhttpUtils;
import com.example.yckj_android.mine.resume.set.VideoActivity;
import com.example.yckj_android.utils.EmptyUtils;
import com.example.yckj_android.utils.GsonUtils;
import com.example.yckj_android.utils.SharedPreferencesUtil;
import com.example.yckj_android.utils.ToastUtil;
import com.example.yckj_android.view.IOSDialogFragment;
import com.fingerth.supdialogutils.SYSDiaLogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.shehuan.niv.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONObject;

/**
 * State is split between bound views and plain fields; upData reads experience and introduction
 * back from tv1 and tv2, so those views hold the values to be saved, not just their display.
 */
public class MineResumeActivity extends BaseActivity {
    /**
     * Tag used when showing the bottom video-source dialog.
     */
    private static final String DIALOG_TAG = "buttom_dialog";
    /**
     * Request codes that pair each editor activity with its branch in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_LABEL = 38;
    private static final int REQUEST_CODE_CHOOSE_LETTER = 31;
    private static final int REQUEST_CODE_CHOOSE_PROJECT = 30;
    /**
     * Parsed getResume response; upData refuses to save until this and its data are set, because
     * the city id comes from it.
     */
    Resume bean;
    Uri fileUri;
    IOSDialogFragment fragment;
    @BindView(R.id.imageView)
    NiceImageView imageView;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.letter)
    TextView letter;
    @BindView(R.id.ll_add_label)
    LinearLayout llAddLabel;
    @BindView(R.id.ll_add_letter)
    LinearLayout llAddLetter;
    @BindView(R.id.ll_add_project)
    LinearLayout llAddProject;
    @BindView(R.id.look)
    TextView look;
    @BindView(R.id.name)
    TextView name;
    /**
     * Remote address of the video, sent as videoUrl; after an upload it is the credential URL plus
     * "/" plus the upload key.
     */
    String pathOnline;
    @BindView(R.id.project)
    TextView project;
    /**
     * Path handed to VideoActivity for preview: a local file path right after an upload, or the
     * server video value when loaded from the resume.
     */
    String radioPath;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv_add_label)
    TextView tvAddLabel;
    @BindView(R.id.tv_add_letter)
    TextView tvAddLetter;
    @BindView(R.id.tv_add_project)
    TextView tvAddProject;
    @BindView(R.id.tv_b_label)
    TextView tvBLabel;
    @BindView(R.id.tv_b_letter)
    TextView tvBLetter;
    @BindView(R.id.tv_b_message)
    TextView tvBMessage;
    @BindView(R.id.tv_b_project)
    TextView tvBProject;
    @BindView(R.id.tv_b_school_message)
    TextView tvBSchoolMessage;
    @BindView(R.id.tv_school_message)
    TextView tvSchoolMessage;
    @BindView(R.id.video)
    LinearLayout video;
    /**
     * True when a video exists; decides whether tapping the video row opens the source chooser or
     * the preview.
     */
    boolean radio = false;
    /**
     * Skill labels in display order; replaced wholesale from the server's comma list or from
     * LabelActivity's result, never merged.
     */
    ArrayList<String> listLab = new ArrayList<>();
    /**
     * Index 0 opens the gallery and index 1 records with the camera, matching the listener built
     * in onCreate.
     */
    private String[] itemphoto = {"从手机选择", "现在录制"};
    /**
     * Intended position text and id kept alongside the labels; they travel to LabelActivity and
     * are saved by upData.
     */
    String positionText = "";
    String positionId = "";

    @Override
    protected void init() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_resume);
        // Views must be bound before initResume, because its callback writes into them.
        ButterKnife.bind(this);
        // Only the resume itself is loaded here, once; basic profile data is loaded in onResume so
        // it refreshes after returning from CompileMessageActivity.
        initResume();
        this.titleText.setText("我的简历");
        if (!this.radio) {
            this.look.setText("添加个性小视频");
        } else {
            this.look.setText("已上传,点击预览");
        }
        // The chooser is built once and reused; video checks isAdded before showing it again.
        this.fragment = IOSDialogFragment.newInstance(this.itemphoto, new IOSDialogFragment.ButtomDialogListener() {
            @Override
            public void onClick(int value) {
                if (value != 0) {
                    if (value == 1) {
                        // Recording needs the camera permission; without it the user gets a dialog
                        // pointing to the app settings instead of an in-place request.
                        if (ContextCompat.checkSelfPermission(MineResumeActivity.this, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                            MineResumeActivity.this.startAlertDiaLog();
                        } else {
                            // Camera capture is limited to 15 seconds of video and returns under
                            // request code 188.
                            PictureSelector.create(MineResumeActivity.this).openCamera(PictureMimeType.ofVideo()).videoQuality(0).recordVideoSecond(15).forResult(188);
                        }
                    }
                } else {
                    // Gallery picking is limited to videos up to 15 seconds, with preview enabled,
                    // and returns under request code 201.
                    PictureSelector.create(MineResumeActivity.this).openGallery(PictureMimeType.ofVideo()).previewVideo(true).videoMaxSecond(15).forResult(201);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start.
        initMessage();
    }

    /**
     * Offers a shortcut to the system app-details settings screen so the user can grant the camera
     * permission by hand.
     */
    public void startAlertDiaLog() {
        AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("说明");
        normalDialog.setMessage("需要相机权限");
        normalDialog.setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The first attempt passes package and uid extras; if starting it throws, the
                // catch retries with a plain package: URI.
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", MineResumeActivity.this.getPackageName());
                    intent.putExtra("android.provider.extra.CHANNEL_ID", MineResumeActivity.this.getApplicationInfo().uid);
                    intent.putExtra("app_package", MineResumeActivity.this.getPackageName());
                    intent.putExtra("app_uid", MineResumeActivity.this.getApplicationInfo().uid);
                    MineResumeActivity.this.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", MineResumeActivity.this.getPackageName(), null));
                    MineResumeActivity.this.startActivity(intent);
                }
            }
        });
        normalDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        normalDialog.create();
        normalDialog.show();
    }

    /**
     * The back arrow in the title bar simply closes the screen.
     */
    @OnClick({R.id.title_left})
    public void login() {
        finish();
    }

    @OnClick({R.id.video})
    public void video() {
        // Without a video the chooser is shown; a second tap while the dialog is still attached
        // does nothing, because adding an already-added fragment throws.
        if (!this.radio) {
            if (!this.fragment.isAdded()) {
                this.fragment.show(getFragmentManager(), DIALOG_TAG);
                return;
            }
            return;
        }
        // With a video, the preview opens for result under request code 66, so a deletion there
        // can be reflected here.
        Bundle extras = new Bundle();
        extras.putString("video", this.radioPath);
        startActivityForResult(VideoActivity.class, extras, 66);
    }

    @OnClick({R.id.tv_b_message})
    public void compileMessage() {
        startActivity(new Intent(this, CompileMessageActivity.class));
    }

    /**
     * The header button and the empty-state row both open the same project editor.
     */
    @OnClick({R.id.tv_b_project})
    public void project() {
        startActivityForResult(new Intent(this, AddProjectActivity.class), REQUEST_CODE_CHOOSE_PROJECT);
    }

    @OnClick({R.id.ll_add_project})
    public void llProject() {
        startActivityForResult(new Intent(this, AddProjectActivity.class), REQUEST_CODE_CHOOSE_PROJECT);
    }

    /**
     * Both entry points open the letter editor under the same request code.
     */
    @OnClick({R.id.tv_b_letter})
    public void letter() {
        startActivityForResult(new Intent(this, AddLetterActivity.class), REQUEST_CODE_CHOOSE_LETTER);
    }

    @OnClick({R.id.ll_add_letter})
    public void llLetter() {
        startActivityForResult(new Intent(this, AddLetterActivity.class), REQUEST_CODE_CHOOSE_LETTER);
    }

    /**
     * Current labels and position are passed only when all three are present; otherwise the editor
     * gets an empty list and a blank position, starting from scratch.
     */
    @OnClick({R.id.tv_b_label})
    public void label() {
        if (this.listLab.size() <= 0 || !EmptyUtils.isNotEmpty("" + this.positionText) || !EmptyUtils.isNotEmpty("" + this.positionId)) {
            Bundle extras = new Bundle();
            extras.putStringArrayList("lab", new ArrayList<>());
            extras.putString("position", "");
            extras.putString("positionId", "");
            startActivityForResult(LabelActivity.class, extras, REQUEST_CODE_CHOOSE_LABEL);
            return;
        }
        Bundle extras = new Bundle();
        extras.putStringArrayList("lab", this.listLab);
        extras.putString("position", "" + this.positionText);
        extras.putString("positionId", "" + this.positionId);
        startActivityForResult(LabelActivity.class, extras, REQUEST_CODE_CHOOSE_LABEL);
    }

    /**
     * Same choice as label, written as the negated condition: with labels and both position values
     * present they are forwarded, else empty values are sent.
     */
    @OnClick({R.id.ll_add_label})
    public void addLabel() {
        if (!(this.listLab.size() <= 0 || !EmptyUtils.isNotEmpty(this.positionText) || !EmptyUtils.isNotEmpty("" + this.positionId))) {
            Bundle extras = new Bundle();
            extras.putStringArrayList("lab", this.listLab);
            extras.putString("position", "" + this.positionText);
            extras.putString("positionId", "" + this.positionId);
            startActivityForResult(LabelActivity.class, extras, REQUEST_CODE_CHOOSE_LABEL);
            return;
        }
        Bundle extras = new Bundle();
        extras.putStringArrayList("lab", new ArrayList<>());
        extras.putString("position", "");
        extras.putString("positionId", "");
        startActivityForResult(LabelActivity.class, extras, REQUEST_CODE_CHOOSE_LABEL);
    }

    /**
     * Each editor result updates the views or fields first and then calls upData, because upData
     * reads its values from that state; the final block handles picked or recorded videos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE_LETTER && resultCode == RESULT_OK) {
            // An empty letter restores the add row and clears tv2, so upData sends an empty
            // introduction.
            if (EmptyUtils.isEmpty(data.getStringExtra("letter"))) {
                this.llAddLetter.setVisibility(View.VISIBLE);
                this.tv2.setVisibility(View.GONE);
                this.tv2.setText("");
            } else {
                this.tv2.setVisibility(View.VISIBLE);
                this.tv2.setText(data.getStringExtra("letter"));
                this.llAddLetter.setVisibility(View.GONE);
            }
            upData();
        }
        // Same pattern for experience: tv1 is cleared or filled before saving.
        if (requestCode == REQUEST_CODE_CHOOSE_PROJECT && resultCode == RESULT_OK) {
            if (EmptyUtils.isEmpty(data.getStringExtra("project"))) {
                this.llAddProject.setVisibility(View.VISIBLE);
                this.tv1.setVisibility(View.GONE);
                this.tv1.setText("");
            } else {
                this.tv1.setText(data.getStringExtra("project"));
                this.tv1.setVisibility(View.VISIBLE);
                this.llAddProject.setVisibility(View.GONE);
            }
            upData();
        }
        // A "delete" value of "1" from the preview clears the flag and both paths, so the
        // following upData sends an empty videoUrl; any other value saves the data unchanged.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            if (data.getStringExtra("delete").equals("1")) {
                this.look.setText("添加个性小视频");
                this.radio = false;
                this.radioPath = "";
                this.pathOnline = "";
            }
            upData();
        }
        if (requestCode == REQUEST_CODE_CHOOSE_LABEL && resultCode == RESULT_OK) {
            // Labels are replaced, not appended; for example, old [a, b] with a result of [c]
            // leaves [c].
            if (this.listLab.size() > 0) {
                this.listLab.clear();
            }
            for (int i = 0; i < data.getStringArrayListExtra("label").size(); i++) {
                this.listLab.add(data.getStringArrayListExtra("label").get(i));
            }
            // positionText is always overwritten, but positionId only when the result carries a
            // non-empty id, so an earlier id survives an empty one.
            this.positionText = data.getStringExtra("positionText");
            if (EmptyUtils.isNotEmpty(data.getStringExtra("positionId"))) {
                this.positionId = data.getStringExtra("positionId");
            }
            // The label area switches to its filled look only when at least one label came back;
            // an empty result leaves the current views as they are.
            if (this.listLab.size() > 0) {
                this.tvAddLabel.setVisibility(View.GONE);
                this.llAddLabel.setBackground(getResources().getDrawable(R.color.white));
                this.labels.setVisibility(View.VISIBLE);
                this.labels.setLabels(this.listLab);
                this.labels.setIndicator(true);
                this.tv3.setVisibility(View.VISIBLE);
                this.tv3.setText("意向职位:  " + this.positionText);
            }
            upData();
        }
        // This block runs for every OK result with data, but only the two video request codes act
        // on it, each taking the first selected item's path.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 188: recorded with the camera, 201: picked from the gallery
            if (requestCode == 188) {
                initRadio(selectList.get(0).getPath());
            }
            if (requestCode == 201) {
                initRadio(selectList.get(0).getPath());
            }
        }
    }

    /**
     * Uploads the chosen video: it fetches an upload credential, puts the file under a random UUID
     * key, and on success stores the resulting URL and saves the resume.
     */
    private void initRadio(String path) {
        // The progress dialog stays up across both network steps; it is dismissed on each failure
        // path here, or by upData's callbacks after a successful upload.
        SYSDiaLogUtils.showProgressDialog(this, SYSDiaLogUtils.SYSDiaLogType.IosType, "加载中...");
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("type", "11");
        OkhttpUtils.okHttpGet("https://api.jobs.example/ssm-web/sys/getUploadCredential.json", params, headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
                ToastUtil.show("上传失败", 2000);
            }

            @Override
            public void onResponse(String response) {
                // Every failure, whether an empty body, a result code other than 1 or a failed
                // put, ends in the same dismiss-and-toast.
                if (EmptyUtils.isNotEmpty(response)) {
                    QNToken bean = GsonUtils.GsonToBean(response, QNToken.class);
                    if (bean.getResultCode() == 1) {
                        // A fresh UUID per upload gives each video a new key, so repeated uploads
                        // never reuse a remote name.
                        BaseApplication.getUploadManager().put(path, UUID.randomUUID().toString(), bean.getData().getToken(), new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject response) {
                                if (info.isOK()) {
                                    MineResumeActivity.this.radio = true;
                                    MineResumeActivity.this.look.setText("已上传,点击预览");
                                    MineResumeActivity.this.radioPath = path;
                                    MineResumeActivity.this.pathOnline = bean.getData().getUrl() + "/" + key;
                                    MineResumeActivity.this.upData();
                                    return;
                                }
                                // Reached when the put itself fails.
                                SYSDiaLogUtils.dismissProgress();
                                ToastUtil.show("上传失败", 2000);
                            }
                        }, null);
                        return;
                    }
                }
                SYSDiaLogUtils.dismissProgress();
                ToastUtil.show("上传失败", 2000);
            }
        });
    }

    /**
     * Loads the name, the sex/age/education line and the avatar; network failures are ignored,
     * leaving the previous values on screen.
     */
    private void initMessage() {
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.jobs.example/ssm-web/my/getBasicinformation.json", new HashMap(), headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // The response may arrive after the activity is gone; returning early avoids
                // touching views or loading an image into a destroyed context.
                if (isDestroyed()) {
                    return;
                }
                Log.i("resume", response);
                if (EmptyUtils.isNotEmpty(response)) {
                    UserMessage message = GsonUtils.GsonToBean(response, UserMessage.class);
                    if (message.getResultCode() == 1 && message.getData() != null) {
                        if (EmptyUtils.isEmpty(message.getData().getUserName())) {
                            MineResumeActivity.this.name.setText("匿名用户");
                        } else {
                            MineResumeActivity.this.name.setText("" + message.getData().getUserName());
                        }
                        // All three parts are needed for the combined line, and if any is empty
                        // the placeholder is shown; for example sex "M", age "25" and education
                        // "BSc" give "M|25岁|BSc".
                        if (EmptyUtils.isEmpty(message.getData().getUserSex()) || EmptyUtils.isEmpty(message.getData().getAge()) || EmptyUtils.isEmpty(message.getData().getEducationName())) {
                            MineResumeActivity.this.sex.setText("未填写");
                        } else {
                            MineResumeActivity.this.sex.setText(message.getData().getUserSex() + "|" + message.getData().getAge() + "岁|" + message.getData().getEducationName());
                        }
                        // The avatar is circle-cropped, with the same error image used as the
                        // placeholder and as the fallback.
                        Glide.with(MineResumeActivity.this).load(message.getData().getUserUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.drawable.error).placeholder(R.drawable.error)).into(MineResumeActivity.this.imageView);
                    }
                }
            }
        });
    }

    /**
     * Loads the resume once and fills experience, introduction, video state and labels; the parsed
     * bean is kept because upData needs its city id.
     */
    private void initResume() {
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        OkhttpUtils.okHttpPost("https://api.jobs.example/ssm-web/my/getResume.json", new HashMap(), headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                Log.i("resume", response);
                if (EmptyUtils.isNotEmpty(response)) {
                    // bean is stored even when the result code is not 1, but its data is then left
                    // unused here.
                    MineResumeActivity.this.bean = GsonUtils.GsonToBean(response, Resume.class);
                    if (MineResumeActivity.this.bean.getResultCode() == 1) {
                        if (EmptyUtils.isEmpty(MineResumeActivity.this.bean.getData().getExperience())) {
                            MineResumeActivity.this.llAddProject.setVisibility(View.VISIBLE);
                            MineResumeActivity.this.tv1.setVisibility(View.GONE);
                        } else {
                            MineResumeActivity.this.tv1.setVisibility(View.VISIBLE);
                            MineResumeActivity.this.tv1.setText("" + MineResumeActivity.this.bean.getData().getExperience());
                            MineResumeActivity.this.llAddProject.setVisibility(View.GONE);
                        }
                        // With no introduction only the add row is made visible; tv2 keeps
                        // whatever visibility it already has.
                        if (EmptyUtils.isEmpty(MineResumeActivity.this.bean.getData().getIntroduction())) {
                            MineResumeActivity.this.llAddLetter.setVisibility(View.VISIBLE);
                        } else {
                            MineResumeActivity.this.tv2.setVisibility(View.VISIBLE);
                            MineResumeActivity.this.tv2.setText("" + MineResumeActivity.this.bean.getData().getIntroduction());
                            MineResumeActivity.this.llAddLetter.setVisibility(View.GONE);
                        }
                        // Video state from the server sets radio and both paths to the same stored
                        // value.
                        if (EmptyUtils.isEmpty(MineResumeActivity.this.bean.getData().getVideo())) {
                            MineResumeActivity.this.radio = false;
                            MineResumeActivity.this.look.setText("添加个性小视频");
                        } else {
                            MineResumeActivity.this.radio = true;
                            MineResumeActivity.this.look.setText("已上传,点击预览");
                            MineResumeActivity.this.radioPath = MineResumeActivity.this.bean.getData().getVideo();
                            MineResumeActivity.this.pathOnline = MineResumeActivity.this.bean.getData().getVideo();
                        }
                        // Skill labels arrive as one comma-separated string, so "a,b,c" becomes
                        // [a, b, c]; position id and text are read only when labels exist.
                        if (EmptyUtils.isNotEmpty(MineResumeActivity.this.bean.getData().getSkillLabel())) {
                            String[] split = MineResumeActivity.this.bean.getData().getSkillLabel().split(",");
                            if (MineResumeActivity.this.listLab.size() > 0) {
                                MineResumeActivity.this.listLab.clear();
                            }
                            for (int i = 0; i < split.length; i++) {
                                MineResumeActivity.this.listLab.add(split[i]);
                            }
                            MineResumeActivity.this.labels.setVisibility(View.VISIBLE);
                            MineResumeActivity.this.labels.setLabels(MineResumeActivity.this.listLab);
                            MineResumeActivity.this.tvAddLabel.setVisibility(View.GONE);
                            MineResumeActivity.this.tv3.setVisibility(View.VISIBLE);
                            // Position id and text are stored as strings for later forwarding to
                            // LabelActivity and upData.
                            MineResumeActivity.this.positionId = "" + MineResumeActivity.this.bean.getData().getSysPositionId();
                            MineResumeActivity.this.positionText = "" + MineResumeActivity.this.bean.getData().getSysPositionText();
                            MineResumeActivity.this.tv3.setText("意向职位:  " + MineResumeActivity.this.bean.getData().getSysPositionText());
                            MineResumeActivity.this.llAddLabel.setBackground(MineResumeActivity.this.getResources().getDrawable(R.color.white));
                        }
                    }
                }
            }
        });
    }

    /**
     * Saves the whole resume in one request built from current state; every field is sent, with an
     * empty string for anything unset, so clearing a view clears the stored field.
     */
    public void upData() {
        // Before initResume has produced a bean there is no city id to send, so the save is
        // abandoned with a failure toast.
        if (this.bean == null || this.bean.getData() == null) {
            SYSDiaLogUtils.dismissProgress();
            ToastUtil.show("保存失败", 2000);
            return;
        }
        Map<String, String> headers = new HashMap<>();
        headers.put("accessToken", SharedPreferencesUtil.getInstance(this).getSP("token"));
        Map<String, String> params = new HashMap<>();
        params.put("cityid", "" + this.bean.getData().getCityId());
        // Experience and introduction come from the tv1 and tv2 text, so callers must update those
        // views before calling.
        if (EmptyUtils.isEmpty(this.tv1.getText().toString())) {
            params.put("experience", "");
        } else {
            params.put("experience", this.tv1.getText().toString());
        }
        if (EmptyUtils.isEmpty(this.tv2.getText().toString())) {
            params.put("introduction", "");
        } else {
            params.put("introduction", this.tv2.getText().toString());
        }
        // Labels are joined with commas, the inverse of the split in initResume: [a] gives "a",
        // [a, b] gives "a,b", [a, b, c] gives "a,b,c", and an empty list gives an empty string.
        if (this.listLab.size() == 0) {
            params.put("skillLabel", "");
        } else if (this.listLab.size() == 1) {
            params.put("skillLabel", this.listLab.get(0));
        } else if (this.listLab.size() == 2) {
            params.put("skillLabel", this.listLab.get(0) + "," + this.listLab.get(1));
        } else if (this.listLab.size() == 3) {
            params.put("skillLabel", this.listLab.get(0) + "," + this.listLab.get(1) + "," + this.listLab.get(2));
        }
        if (EmptyUtils.isEmpty(this.positionId)) {
            params.put("sysPositionId", "");
        } else {
            params.put("sysPositionId", this.positionId);
        }
        if (EmptyUtils.isEmpty(this.positionText)) {
            params.put("sysPositionText", "");
        } else {
            params.put("sysPositionText", this.positionText);
        }
        // pathOnline, not radioPath, is saved, so the stored video is the uploaded or server
        // address rather than a device file path.
        if (EmptyUtils.isEmpty(this.pathOnline)) {
            params.put("videoUrl", "");
        } else {
            params.put("videoUrl", this.pathOnline);
        }
        // Both callbacks only dismiss the progress dialog; the response body is not checked, so
        // the save itself shows no success or failure message.
        OkhttpUtils.okHttpPost("https://api.jobs.example/ssm-web/my/updateResume.json", params, headers, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                SYSDiaLogUtils.dismissProgress();
            }

            @Override
            public void onResponse(String response) {
                SYSDiaLogUtils.dismissProgress();
            }
        });
    }
}
