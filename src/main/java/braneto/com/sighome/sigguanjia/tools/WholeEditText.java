/*
 * Builds the header, EditText, clear-icon and eye compound field from view_show_pass, configured
 * by WholeEditText XML attributes. The constructor reads the attributes, then initViews registers
 * ClearIconWatcher on the EditText and attaches WholeFocusListener. It adds WholeEyeToggleListener
 * in password mode or WholeNumberEyeListener in limited mode, and those listeners read this view's
 * package-private fields. Unlike the other two field classes, an absent wetInputMode stays null
 * and selects no mode. Public methods read and set text, replace filters and hold one
 * EditableCallback.
 */
package braneto.com.sighome.sigguanjia.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import braneto.com.sighome.sigguanjia.BaseActivity;
import braneto.com.sighome.sigguanjia.R;

public class WholeEditText extends LinearLayout {
    ImageView           headerIcon;
    public ImageView    tailIcon;
    public EditText     editText;
    private CheckBox    eyeCheckBox;
    int                 headerResId;
    int                 focusedHeaderResId;
    /**
     * Mode code "0" to "3" as in the constants below; it stays null when the attribute is unset.
     */
    String              inputMode;
    private String      hint;
    private int         hintColor;
    private int         textColor;
    private Context     context;
    private RelativeLayout rootLayout;
    private final String   modeNormal    = "0";
    private final String   modePassword  = "1";
    private final String   modeNumber    = "2";
    private final String   modeLimited   = "3";
    /** 密码 号码  TextWatcher**/
    private TextWatcher    textWatcher   = new ClearIconWatcher(this);
    /**
     * Single optional callback stored for the text watcher; the getter returns whatever was last
     * set, null by default.
     */
    EditableCallback textChangeListener;
    Typeface               typeface;

    /**
     * 生成文本框
     */
    public WholeEditText(Context context) {
        // Delegates to the three-argument constructor, which sets context before initViews loads
        // the font.
        this(context, null, 0);
        this.context = context;
    }

    /**
     * 加载属性、布局
     */
    public WholeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * 属性配置
     */
    public WholeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // Field initializers, including the ClearIconWatcher built with this, run after super()
        // and before the rest of this body.
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflated without a parent; initViews adds it with MATCH_PARENT params because the XML
        // root params are not applied.
        rootLayout   = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_show_pass, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WholeEditText);
        headerResId  = typedArray.getResourceId(R.styleable.WholeEditText_wetHeaderIcon, -1);
        focusedHeaderResId = typedArray.getResourceId(R.styleable.WholeEditText_wetFocusedIcon, -1);
        // Null when absent; initViews then applies no input mode.
        inputMode    = typedArray.getString(R.styleable.WholeEditText_wetInputMode);
        // Unlike inputMode, hint may stay null, and setHint then shows no hint.
        hint         = typedArray.getString(R.styleable.WholeEditText_wetHint);
        // The -1 colour default is opaque white as an ARGB int.
        hintColor    = typedArray.getColor(R.styleable.WholeEditText_wetHintColor, -1);
        textColor    = typedArray.getColor(R.styleable.WholeEditText_wetTextColor, -1);
        // All attributes are read before recycle, so nothing uses the array after it.
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        // Typeface.createFromAsset throws if the font asset is missing.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/JIANTI.TTF");
        addView(rootLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The layout must contain these four ids, or the later calls throw NullPointerException.
        headerIcon  = (ImageView) rootLayout.findViewById(R.id.img_header);
        tailIcon    = (ImageView) rootLayout.findViewById(R.id.img_tail);
        editText    = (EditText) rootLayout.findViewById(R.id.et_pass);
        eyeCheckBox = (CheckBox) rootLayout.findViewById(R.id.cb_show_pass);

        editText.setHint(hint);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        BaseActivity.addNoSpaceFilter(editText);

        // Only the -1 default hides the header, and GONE frees its space.
        if (headerResId < 0) {
            headerIcon.setVisibility(GONE);
        } else {
            headerIcon.setVisibility(VISIBLE);
            headerIcon.setImageResource(headerResId);
        }

        // The branches below compare with the constant first, so a null inputMode causes no
        // exception. It matches no branch, and input type, eye visibility and typeface are then
        // left as inflated.
        editText.addTextChangedListener(textWatcher);
        /**
         * 输入类型
         * 密码
         * 验证码加密
         */
        if (modePassword.equals(inputMode)) {
            // Password mode shows the eye and starts with the clear icon hidden.
            eyeCheckBox.setVisibility(VISIBLE);
            tailIcon.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD |
                    InputType.TYPE_CLASS_TEXT);
            editText.setTypeface(typeface);
            eyeCheckBox.setOnCheckedChangeListener(new WholeEyeToggleListener(this));
        /** 电话号码 */
        } else if (modeNumber.equals(inputMode)) {
            // Phone class gives a dial-pad keyboard with no length cap.
            eyeCheckBox.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setTypeface(typeface);
        /** 正常输入 */
        } else if (modeNormal.equals(inputMode)) {
            eyeCheckBox.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            editText.setTypeface(typeface);
            // Normal mode caps text at 16 characters, e.g. a 17th typed character is rejected.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            /** 纯数字输入 */
        } else if (modeLimited.equals(inputMode)) {
            // Limited mode shows the eye and hides the clear icon, like password mode.
            eyeCheckBox.setVisibility(VISIBLE);
            tailIcon.setVisibility(INVISIBLE);
            editText.setInputType(InputType.TYPE_CLASS_PHONE);
            editText.setTypeface(typeface);
            // Caps input at 6 characters; setFilters replaces editText's whole filter array.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            // Its listener switches to the text class on the first toggle, dropping the phone
            // class set above.
            eyeCheckBox.setOnCheckedChangeListener(new WholeNumberEyeListener(this));
        }
        // Attached for every mode, including a null mode.
        editText.setOnFocusChangeListener(new WholeFocusListener(this));
    }

    /**
     * 动态设置输入框内容
     * @param contentString 内容
     */
    public void setEditContent(String contentString) {
        // Unlike setText below, this leaves the cursor position unchanged.
        editText.setText(contentString);
    }

    /**
     * 文本框过滤器
     * @param inputFilters 过滤器
     */
    public void setFilters(InputFilter[] inputFilters) {
        // EditText.setFilters replaces the array, dropping the 16- or 6-character cap from
        // initViews.
        editText.setFilters(inputFilters);
    }

    /**
     * 获取输入内容
     * @return  String
     */
    public String getText() {
        return editText.getText().toString();
    }


    /**
     * 设置文本框输入内容
     * @param content 需要填入的内容
     */
    public void setText(String content) {
        editText.setText(content);
        // content must be non-null and within any length cap; text cut by a filter leaves
        // content.length() past its end, and setSelection then throws IndexOutOfBoundsException.
        editText.setSelection(content.length());
    }


    /**
     * 回调
     * edittext数据监听接口
     */
    public void setTextChangedListener(EditableCallback callback) {
        // Replaces any earlier callback; passing null clears it.
        this.textChangeListener = callback;
    }

    /**
     * 获取数据监听接口
     */
    public EditableCallback getTextChangedListener() {
        return textChangeListener;
    }

    /**
     * 动态设置眼睛按钮的可用状态
     * @param resId 状态ID
     */
    public void setEyeButton(int resId) {
        // The eye is visible in password and limited modes, so the drawable shows only there.
        eyeCheckBox.setButtonDrawable(resId);
    }
}
