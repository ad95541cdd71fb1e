/*
 * Shows a layout whose ViewFlipper pages are turned by horizontal swipes, with a row of five menu
 * buttons that open other activities. onCreate binds the buttons to onClick and the flipper to
 * MyTouchListener, then starts on the first page. The listener stores the x position of each
 * ACTION_DOWN and compares it with the matching ACTION_UP to call MoveNextView or
 * MovewPreviousView. Those two methods keep the displayed index between 0 and 2 and set the slide
 * animations before each flip.
 */
package korea.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

public class Self_Diagnosis_Activity extends Activity implements OnClickListener{

	private Button cs, self, ox, treat, location;
	private Context context;
	private ViewFlipper m_viewFlipper;
	/**
	 * X coordinate of the last ACTION_DOWN on the flipper, which the following ACTION_UP compares
	 * against; it is overwritten with the up position after each swipe.
	 */
	private int m_nPreTouchPosX = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Kept in a field that onClick uses to start every activity.
		context = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.self);

		m_viewFlipper = (ViewFlipper) findViewById(R.id.sd_viewFlipper);
		m_viewFlipper.setOnTouchListener(MyTouchListener);
		
		/** button add **/
		cs = (Button) findViewById(R.id.cs_menu);
		self = (Button) findViewById(R.id.self_menu);
		ox = (Button) findViewById(R.id.ox_menu);
		treat = (Button) findViewById(R.id.treat_menu);
		location = (Button) findViewById(R.id.location_menu);
		/** button Listener add**/
				cs.setOnClickListener(this);
				self.setOnClickListener(this);
				ox.setOnClickListener(this);
				treat.setOnClickListener(this);
				location.setOnClickListener(this);
				
				// Starts on child 0 and marks this screen's own menu button as selected so it
				// shows as the current one.
				m_viewFlipper.setDisplayedChild(0);
				self.setSelected(true);

	}
	@Override
	public void onClick(View v) {

		// The other four menu buttons start their target activity on top of this one without
		// finishing it, so Back returns here.
		switch(v.getId()){

		case R.id.cs_menu :
			Intent CM = new Intent(context, Common_Sense_Activity.class);
			context.startActivity(CM);
			break;
		// Besides resetting to the first page, this starts a fresh instance of this activity in
		// place of this one.
		case R.id.self_menu:
			
			m_viewFlipper.setDisplayedChild(0);
			v.setSelected(true);		
			Intent SM = new Intent(context, Self_Diagnosis_Activity.class);
			context.startActivity(SM);
			finish();
			break;
		case R.id.ox_menu :
			Intent OX = new Intent(context, Quiz_Activity.class);
			context.startActivity(OX);
			break;
		case R.id.treat_menu :
			Intent TM = new Intent(context, Treatment_Activity.class);
			context.startActivity(TM);
			break;		  
		case R.id.location_menu :
			Intent LM = new Intent(context, Location_Activity.class);
			context.startActivity(LM);
			break;
		}
	}
	
	OnTouchListener MyTouchListener = new OnTouchListener(){

		@Override
		public boolean onTouch(View v, MotionEvent event) {	
			// Only the up event decides the direction. For example, down at x=300 and up at x=120
			// gives 120 < 300, which pages forward; equal positions, as in a tap, change nothing.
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
			
			// Returning true consumes every event, which keeps the ACTION_UP of a gesture coming
			// to this listener after its ACTION_DOWN.
			return true;
		}
		
	};
	
	// 뷰플리퍼 움직여주는 메서드
	private void MoveNextView()
	{
		// Forward swipes do nothing once child 2 is shown; without this check showNext would wrap
		// around to child 0.
		if(m_viewFlipper.getDisplayedChild() != 2){
		// The animations are set again before each flip so that the new page enters from the
		// right; the backward method sets the mirrored pair.
		m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(Self_Diagnosis_Activity.this, R.anim.appear_from_right));
		m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(Self_Diagnosis_Activity.this, R.anim.disappear_to_left));
		m_viewFlipper.showNext();
		}
	}
	
	private void MovewPreviousView()
	{
		// On child 0 a backward swipe is ignored, which stops showPrevious from wrapping around to
		// the last child.
		if(m_viewFlipper.getDisplayedChild() != 0){
		Log.d("Test", "child cound : " +  m_viewFlipper.getDisplayedChild());
		m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(Self_Diagnosis_Activity.this, R.anim.appear_from_left));
		m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(Self_Diagnosis_Activity.this, R.anim.disappear_to_right));
		m_viewFlipper.showPrevious();
		}
	}
}
