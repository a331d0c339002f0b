/*
 * Version-update dialog whose custom layout is sized to three quarters of the screen width. The
 * constructor inflates and sizes the layout, and initViews must run next, because it looks up the
 * buttons, message view and close image that setMessage, setUpdateListener, setRemindListener and
 * setForceUpdate use. Every setter except setForceUpdate returns the dialog, so calls can be
 * chained.
 */
package braneto.com.sighome.sigguanjia.common;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import braneto.com.sighome.sigguanjia.R;

public class UpdateDialog extends Dialog
{
    private Button updateButton;
    private Button remindButton;
    private TextView messageView;
    private ImageView closeImage;

    private LinearLayout rootLayout;
    private DisplayMetrics metrics;

    public UpdateDialog( Context context )
    {
        super( context, R.style.CustomDialog );
        View view = LayoutInflater.from( context ).inflate( R.layout.view_app_update_dialog, null );
        this.setContentView( view );

        WindowManager windowManager = ( WindowManager ) context.getSystemService( Context.WINDOW_SERVICE );
        this.metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics( metrics );

        this.rootLayout = ( LinearLayout ) view.findViewById( R.id.view_dialog );
        // Width is 75% of the display width in pixels, truncated, so a 1080 px screen gives 810;
        // the height wraps the content.
        this.rootLayout.setLayoutParams( new FrameLayout.LayoutParams( ( int ) ( this.metrics.widthPixels * 0.75 ), FrameLayout.LayoutParams.WRAP_CONTENT ) );
    }

    public UpdateDialog initViews()
    {
        setTitle( R.string.str_version_update );
        this.remindButton = ( Button ) this.findViewById( R.id.btn_remind_next_time );
        this.updateButton = ( Button ) this.findViewById( R.id.btn_update );
        this.messageView = ( TextView ) this.findViewById( R.id.txt_msg );
        this.closeImage = ( ImageView ) this.findViewById( R.id.iv_remind_next_time );
        // By default the remind button only dismisses; setRemindListener replaces that handler.
        this.remindButton.setOnClickListener( new DialogDismissListener(this) );

        return this;
    }

    public UpdateDialog setUpdateListener( View.OnClickListener listener )
    {
        // The caller's listener runs before the dialog is dismissed.
        this.updateButton.setOnClickListener( new UpdateClickListener( this, listener ) );

        return this;
    }

    public UpdateDialog setMessage( String message )
    {
        this.messageView.setText( message );

        return this;
    }

    public void setForceUpdate( boolean forceUpdate )
    {
        if(forceUpdate){
            // A forced update cannot be cancelled and hides both the remind button and the close
            // image; passing false changes nothing, even after an earlier call with true.
            this.setCancelable( false );
            this.remindButton.setVisibility( View.GONE );
            this.closeImage.setVisibility( View.GONE );
        }
    }

    public UpdateDialog setRemindListener( View.OnClickListener listener )
    {
        this.remindButton.setOnClickListener( new RemindClickListener( this, listener ) );

        return this;
    }
}
