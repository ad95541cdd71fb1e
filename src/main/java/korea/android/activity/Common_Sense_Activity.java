package korea.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ViewFlipper;

/**
 * Screen that pages through a ViewFlipper by horizontal swipes, with bottom tab buttons that start
 * the other activities.
 */
public class Common_Sense_Activity extends Activity implements View.OnClickListener {
	
	private Button cs;
	private Button self;
	private Button ox;
	private Button treat;
	private Button location;
	private ViewFlipper m_viewFlipper;
	private Context context;
	/**
	 * X position of the last ACTION_DOWN; ACTION_UP compares against it to decide the swipe
	 * direction.
	 */
	private int m_nPreTouchPosX = 0;
	
	// 좌, 우 구분 위한 변수
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.info);
		// Used by onClick to start activities.
		context = this;
		
		m_viewFlipper = (ViewFlipper) findViewById(R.id.cs_viewFlipper);
		m_viewFlipper.setOnTouchListener(MyTouchListener);
		
		
		cs = (Button)findViewById(R.id.cs_menu);
		self = (Button)findViewById(R.id.self_menu);
		ox = (Button)findViewById(R.id.ox_menu);
		treat = (Button)findViewById(R.id.treat_menu);
		location = (Button)findViewById(R.id.location_menu);
		
		cs.setOnClickListener(this);
		self.setOnClickListener(this);
		ox.setOnClickListener(this);
		treat.setOnClickListener(this);
		location.setOnClickListener(this);
		
		m_viewFlipper.setDisplayedChild(0);
		
		// 처음 시작은 항상 소요메뉴 상태
		cs.setSelected(true);
	}
	
	//viweFilipper의 터치이벤트
		 View.OnTouchListener MyTouchListener = new View.OnTouchListener() { 
			 public boolean onTouch(View v, MotionEvent event) { 

			 	// Only DOWN and UP are read and MOVE events are ignored, so the direction depends
			 	// only on where the finger started and ended. Equal X values change nothing.
			 	if( event.getAction() == MotionEvent.ACTION_DOWN )
				{ 
					// 처음 터치된 X값을 저장
					m_nPreTouchPosX =    (int)event.getX();
				} 
				if( event.getAction() == MotionEvent.ACTION_UP )
				{ 
					// 현재 터치된 X값을 가져옴
					int nLastTouchPosX =  (int)event.getX();
					if(nLastTouchPosX<m_nPreTouchPosX)
					{
						// 터치된 모션 상태가 Right => Left 인경우
					        // 다음 화면 보여줌.
						MoveNextView(); 		
					}
					else if(nLastTouchPosX>m_nPreTouchPosX){
						// 터치된 모션 상태가 Left => Right인 경우
					        // 이전 화면 보여줌.
						MovewPreviousView();
					}
				// 현재 X값을 다시 처음 값으로 저장
				m_nPreTouchPosX = nLastTouchPosX; 
				}

			// Returning true consumes ACTION_DOWN. Returning false there would stop the flipper
			// from receiving the matching ACTION_UP.
			return true; 
			} 
		}; 
		
		
		
		//올바른 상식 페이저 뷰 다음페이지를 보여주는 함수
		private void MoveNextView()
		 {
				// The stop index must equal the flipper's child count minus one. Without it,
				// showNext wraps from the last page back to the first.
				if(m_viewFlipper.getDisplayedChild() == 7) {return;}
		 
		     // Animations are set on every move because next and previous slide in opposite
		     // directions.
		     m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_right));
		     m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_left));
		     m_viewFlipper.showNext();
		 }
		
		//올바른 상식 페이저 뷰 이전페이지를 보여주는 함수
		private void MovewPreviousView()
		 {
		 
				// Without this stop, showPrevious would wrap from the first page to the last.
				if(m_viewFlipper.getDisplayedChild() == 0) {return;}
		 
				Log.d("Test", "child cound : "+ m_viewFlipper.getDisplayedChild()+"");
				m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_left));
				m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_right));
		     m_viewFlipper.showPrevious();
		 }

		//하단의 Tab 메뉴에 대한 버튼이벤트를 처리하는 부분
		@Override
		public void onClick(View v) {
				switch(v.getId())
				{
				// Besides resetting to page 0, this starts a fresh Common_Sense_Activity in place of
				// the current one, the same way the other tabs do.
				case R.id.cs_menu:
					//cs버튼을 클릭한 경우, cs_viewFlipper id를 갖는 ViewFlipper의 첫번째 view 화면을 보여주고
					//v를 선택 상태로 지정하여 클릭상태의 이미지로 바꿔준다.
					m_viewFlipper.setDisplayedChild(0);
					v.setSelected(true);
					Intent intent_Cs = new Intent(context,  Common_Sense_Activity.class );
			    	context.startActivity(intent_Cs);
			    	finish();
					break;
				case R.id.self_menu:
					//자가진단 화면으로 이동하는 액티비티를 Intent 클래스를 이용하여 액티비티 클래스의 startActivity메소드를 이용하여 화면전환이 일어나도록 한다.
					Intent intent_Self = new Intent(context,  Self_Diagnosis_Activity.class );
			    	context.startActivity(intent_Self);
					break;
				case R.id.ox_menu:
					//Quiz화면으로 이동하는 액티비티를 Intent클래스를 이용해서 화면 전환이 일어나도록 한다.
					Intent intent_Quiz = new Intent(context, Quiz_Activity.class );
			    	context.startActivity(intent_Quiz);
					break;
				case R.id.treat_menu:
					//재활운동 화면으로 이동하는 액티비티를 Intent클래스를 이용해서 화면전환이 일어나도록 한다.
					Intent intent_Treat = new Intent(context, Treatment_Activity.class );
			    	context.startActivity(intent_Treat);
					break;
				case R.id.location_menu:
					//찾아오는길 화면으로 이동하는 액티비티를 Intent클래스를 이용해서 화면전환이 일어나도록 한다.
					v.setPressed(true);
					Intent intent_Location = new Intent(context, Location_Activity.class );
			    	context.startActivity(intent_Location);
					break;
				default:
					break;
				}
		}
}
