/*
 * Shows a layout whose ViewFlipper pages can be turned by horizontal swipes or reached directly
 * through three buttons that set fixed child indexes. Other buttons start different activities,
 * including Video_Activity. onCreate binds every button to onClick and the flipper to
 * MyTouchListener. The listener compares the x position of ACTION_DOWN with that of ACTION_UP, so
 * a leftward drag pages forward up to child 7 and a rightward drag pages back to child 0.
 * PlayMedia separately asks the system to open a local file as an MP4 video.
 */
package korea.android.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.File;

/**
 * Treatment screen: swipeable ViewFlipper pages, buttons that jump to a page, a button opening
 * Video_Activity, and the shared bottom menu.
 */
public class Treatment_Activity extends Activity implements OnClickListener {

	private ViewFlipper m_viewFlipper;
	/**
	 * X coordinate of the last ACTION_DOWN on the flipper; the next ACTION_UP is measured against
	 * it, and then it takes the up position.
	 */
	private int m_nPreTouchPosX = 0;
	private Context context;
	private Button cs, self, ox, treat, location, treat_movie;
	
	int counter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.treat);
		// Field that onClick uses to start activities.
		context = this;
		
		findViewById(R.id.treat_movie).setOnClickListener(this);
		findViewById(R.id.treat_1).setOnClickListener(this);
		findViewById(R.id.treat_2).setOnClickListener(this);
		findViewById(R.id.treat_3).setOnClickListener(this);
		m_viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper_treat);
		m_viewFlipper.setOnTouchListener(MyTouchListener);
		
		/** button add **/
		cs = (Button) findViewById(R.id.cs_menu);
		self = (Button) findViewById(R.id.self_menu);
		ox = (Button) findViewById(R.id.ox_menu);
		treat = (Button) findViewById(R.id.treat_menu);
		location = (Button) findViewById(R.id.location_menu);
		treat_movie = (Button) findViewById(R.id.treat_movie);
		  /** button Listener add**/
		cs.setOnClickListener(this);
		self.setOnClickListener(this);
		ox.setOnClickListener(this);
		treat.setOnClickListener(this);
		location.setOnClickListener(this);
		treat_movie.setOnClickListener(this);
		
		// Highlights this screen's own menu button so that it reads as the current section.
		treat.setSelected(true);
		
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){

		case R.id.cs_menu :
			Intent CM = new Intent(context, Common_Sense_Activity.class);
			context.startActivity(CM);
			break;
		case R.id.self_menu :
			Intent SM = new Intent(context, Self_Diagnosis_Activity.class);
			context.startActivity(SM);
			break;
		case R.id.ox_menu :
			Intent OX = new Intent(context, Quiz_Activity.class);
			context.startActivity(OX);
			break;
		// Resets to the first page and also starts a fresh instance of this activity in its place.
		case R.id.treat_menu:
			m_viewFlipper.setDisplayedChild(0);
			v.setSelected(true);		
			Intent TM = new Intent(context, Treatment_Activity.class);
			context.startActivity(TM);
			finish();
			break;		  
		case R.id.location_menu :
			Intent LM = new Intent(context, Location_Activity.class);
			context.startActivity(LM);
			break;
		// These jumps skip the bounds checks used by swiping and do not set animations themselves,
		// so the flip uses whichever in/out animations a swipe last set, or none before the first
		// swipe. treat_3 lands on child 6, from which one forward swipe reaches the limit at child
		// 7.
		case R.id.treat_1:
			m_viewFlipper.setDisplayedChild(1);
			break;
		case R.id.treat_2:
			m_viewFlipper.setDisplayedChild(2);
			break;
		case R.id.treat_3:
			m_viewFlipper.setDisplayedChild(6);
			break;
		case R.id.treat_movie:
			Intent vm = new Intent(context, Video_Activity.class);
			context.startActivity(vm);
			break;
		default :
			break;
		
		}		
	}
	
	/**
	 * Wraps the path in a file Uri and sends an ACTION_VIEW intent typed as video/mp4. The intent
	 * is started from this activity, while the passed context is used only for the toast that
	 * appears when no installed app can handle the intent.
	 */
	public void PlayMedia(Context context, String filePath) {
		Uri uri = Uri.fromFile(new File(filePath));

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri,"video/mp4");
		
		try {
			
			startActivity(intent);

		} catch (ActivityNotFoundException e) {
			Toast.makeText(context, "application not available", Toast.LENGTH_SHORT).show();
		} 
	}
	
	OnTouchListener MyTouchListener = new OnTouchListener(){

		@Override
		public boolean onTouch(View v, MotionEvent event) {	
			// A tap, where down and up share an x position, neither pages forward nor back.
			if(event.getAction()==MotionEvent.ACTION_DOWN)
				m_nPreTouchPosX = (int)event.getX();
			
			if(event.getAction()==MotionEvent.ACTION_UP)
			{
				int nTouchPosX = (int)event.getX();
				
				if(nTouchPosX <m_nPreTouchPosX) //터치를 옆으로 슬라이딩 하면
				{
					MoveNextView();
				}
				else if(nTouchPosX >m_nPreTouchPosX)
				{
					MovewPreviousView();
				}
				m_nPreTouchPosX = nTouchPosX;	
			}
			
			// Consuming every event keeps the up event of the gesture arriving at this listener.
			return true;
		}
		
	};
	
	// 뷰플리퍼 움직여주는 메서드
	private void MoveNextView()
	{
		// Child 7 is the forward limit, so a swipe there leaves the page unchanged instead of
		// letting showNext wrap around to child 0.
		if(m_viewFlipper.getDisplayedChild() != 7){
		m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(Treatment_Activity.this, R.anim.appear_from_right));
		m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(Treatment_Activity.this, R.anim.disappear_to_left));
		m_viewFlipper.showNext();
		}
	}
	
	private void MovewPreviousView()
	{
		// Child 0 is the backward limit; the check stops showPrevious from wrapping around to the
		// final child.
		if(m_viewFlipper.getDisplayedChild() != 0){
		Log.d("Test", "child cound : " +  m_viewFlipper.getDisplayedChild());
		m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(Treatment_Activity.this, R.anim.appear_from_left));
		m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(Treatment_Activity.this, R.anim.disappear_to_right));
		m_viewFlipper.showPrevious();
		}
	}

}
