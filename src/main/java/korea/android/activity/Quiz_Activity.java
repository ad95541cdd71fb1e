package korea.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * OX quiz with three levels. Flipper child 0 is level choice, 1 is the question and 2 is the
 * result.
 */
public class Quiz_Activity extends Activity implements View.OnClickListener {
	
	private ViewFlipper m_viewFlipper;
	private Context context;
	private Vector<Quiz> quizVector;
	private int m_nPreTouchPosX = 0;
	TextView quizText;//퀴즈 텍스트
	TextView quizAnswer; //퀴즈 설명
	TextView quizNum;
	ImageView ox_success; //정답 여부에따라 이미지 변경
	Button ox_menu; //메뉴버튼
	/**
	 * Zero-based index into quizVector, shown to the user as quiz_num+1. setQuiz treats any value
	 * above 14 as the end of the level.
	 */
	private int quiz_num = 0; //퀴즈 번호 변수
	/**
	 * Set to 1 to 3 by the level buttons and 0 until one is chosen. The dialog's next-level branch
	 * reads it to pick the following file.
	 */
	private int level_num = 0; //레벨을 구분하는 변수
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ox);
		context = this;
		
		
		quizText = (TextView) findViewById(R.id.ox_quiz);
		quizAnswer = (TextView) findViewById(R.id.ox_answer);
		quizNum = (TextView) findViewById(R.id.ox_num);
		ox_success = (ImageView) findViewById(R.id.ox_success);
		ox_menu = (Button)findViewById(R.id.ox_menu);
		
		findViewById(R.id.ox_1).setOnClickListener(this);
		findViewById(R.id.ox_2).setOnClickListener(this);
		findViewById(R.id.ox_3).setOnClickListener(this);
		findViewById(R.id.ox_o).setOnClickListener(this);
		findViewById(R.id.ox_x).setOnClickListener(this);
		findViewById(R.id.ox_next).setOnClickListener(this);
		findViewById(R.id.ox_see).setOnClickListener(this);
		
		findViewById(R.id.cs_menu).setOnClickListener(this);
		findViewById(R.id.self_menu).setOnClickListener(this);
		findViewById(R.id.ox_menu).setOnClickListener(this);
		findViewById(R.id.treat_menu).setOnClickListener(this);
		findViewById(R.id.location_menu).setOnClickListener(this);
		
		//Quiz 활동의 첫화면은 oxMain에 대한 ViewFlipper이다.
		m_viewFlipper = (ViewFlipper) findViewById(R.id.viewFlipper_ox);
		m_viewFlipper.setOnTouchListener(MyTouchListener);
		m_viewFlipper.setDisplayedChild(0);
		//처음 화면에 대한 메뉴 버튼 선택상태
		ox_menu.setSelected(true);
		//퀴즈 순번은 0으로 시작
		quiz_num = 0;
	}
	
	//메뉴 선택에 대한 이벤트 처리
	@Override
	public void onClick(View v) {
		switch(v.getId())
		{
				case R.id.cs_menu:
					//올바른 상식 액티비티로 화면전환
					Intent intent_Cs = new Intent(context,  Common_Sense_Activity.class );
			    	context.startActivity(intent_Cs);
					break;
				case R.id.self_menu:
					//자가진단 액티비티로 화면전환
					Intent intent_Self = new Intent(context,  Self_Diagnosis_Activity.class );
			    	context.startActivity(intent_Self);
					break;
				case R.id.ox_menu:
					//Quiz 액티비티로 화면전환
					m_viewFlipper.setDisplayedChild(0);
					v.setSelected(true);
			    	Intent intent_Quiz = new Intent(context, Quiz_Activity .class );
			    	context.startActivity(intent_Quiz);
			    	finish();
					break;
				case R.id.treat_menu:
					//재활운동 액티비티로 화면전환
					Intent intent_Treat = new Intent(context, Treatment_Activity .class );
			    	context.startActivity(intent_Treat);
					break;
				case R.id.location_menu:
					//찾아오는 길 액티비티로 화면전환
					Intent intent_Location = new Intent(context, Location_Activity .class );
			    	context.startActivity(intent_Location);
					break;
				// Order matters: file_load must refill quizVector before setQuiz reads from it.
				case R.id.ox_1:
					//첫번째 레벨인 초급 버튼에 대한 처리
					level_num = 1;
					//file_load 함수를 통해 현재 레벨에 적합한 QUIZ를 불러옴
					file_load("low_level");
					//불러온 데이터를 읽어와서 setQuiz함수를 통해 클래스 변수와 TEXT뷰 매핑
					setQuiz();
					//ViewFilpper 전환
					m_viewFlipper.setDisplayedChild(1);
					break;
				case R.id.ox_2:
					//두번째 레벨인 중급 버튼에 대한 처리
					level_num = 2;
					//file_load 함수를 통해 현재 레벨에 적합한 QUIZ를 불러옴
					file_load("middle_level");
					//불러온 데이터를 읽어와서 setQuiz함수를 통해 클래스 변수와 TEXT뷰 매핑
					setQuiz();
					//ViewFilpper 전환
					m_viewFlipper.setDisplayedChild(1);
					break;
				case R.id.ox_3:
					//세번째 레벨인 고급 버튼에 대한 처리
					level_num = 3;
					//file_load 함수를 통해 현재 레벨에 적합한 QUIZ를 불러옴
					file_load("high_level");
					//불러온 데이터를 읽어와서 setQuiz함수를 통해 클래스 변수와 TEXT뷰 매핑
					setQuiz();
					//ViewFilpper 전환
					m_viewFlipper.setDisplayedChild(1);
					break;
				// setAnswer looks up quizVector at quiz_num, so a level has to be loaded before an
				// answer button is used.
				case R.id.ox_o:
					//ox오브젝트 선택시, setAnswer 함수 호출후
					//결과화면에 대한 ViewFlipper 페이지로 전환
					setAnswer("O");
					m_viewFlipper.setDisplayedChild(2);
					break;
				case R.id.ox_x:
					//ox오브젝트 선택시, setAnswer 함수 호출후
					//결과화면에 대한 ViewFlipper 페이지로 전환
					setAnswer("X");
					m_viewFlipper.setDisplayedChild(2);
					break;
				// The index is raised first. When it reaches 15, setQuiz shows the end dialog
				// instead of a question.
				case R.id.ox_next:
					//퀴즈넘버를 1증가 시킨 후, setQuiz()함수를 호출하여 다음 퀴즈 내용을 클래스 변수와 View를 매핑
					quiz_num++;
					setQuiz();
					//ViewFilpper 전환
					m_viewFlipper.setDisplayedChild(1);
					break;
				// Shows the current question again without advancing.
				case R.id.ox_see:
					
					//setQuiz()함수를 호출하여 현재 퀴즈 내용을 클래스 변수와 View를 매핑
					setQuiz();
					m_viewFlipper.setDisplayedChild(1);
					break;
				default:
					break;
		}
	}
	
	
	//텍스트형태로 저장된 레벨별 퀴즈를 불러와서 quizVector 변수에 저장하는 함수
	private void file_load(String filetype)
	{	
		//퀴즈를 저장하는 vector 선언
		quizVector = new Vector<Quiz>();
		
		try {
			//레벨에 따라서 파일이름 설정(low_level.txt)
			filetype+=".txt";
			//파일 이름과 인코딩 지정
			InputStreamReader r=new InputStreamReader(context.getAssets().open(filetype),"UTF-8");
			BufferedReader br=new BufferedReader(r);
			String str;
			Quiz quiz = null;
			String lineString[];
			// The file alternates "index<TAB>question" and "O or X<TAB>description" lines. A quiz
			// is added only when its answer line arrives. Every line needs a tab, or reading
			// lineString[1] throws.
			while((str=br.readLine())!=null)
			{
				Log.d("Test", str);
				lineString = str.split("\t");
				//str은 탭을 구분자로, 퀴즈번호와 퀴즈 내용 줄 다음에 정답과 설명 줄이 오는 형태로 저장되어 있다.
				if(lineString[0].equals("O")||lineString[0].equals("X"))
				{
					//lineString[0] = O, X 중에 선택된 정답
					quiz.setAnswer(lineString[0]);
					//lineString[1] = 정답에 대한 설명
					quiz.setDescription(lineString[1]);
					quizVector.add(quiz);
				}
				else{
					//새로운 처음 퀴즈를 생성하고 인덱스와 퀴즈 내용을 설정(설명을 설정하지 않은 이유는, 사용자가 정답 버튼을 클릭한후에 내용을 보여줄 생각이다.)
					quiz = new Quiz();
					// The first field must parse as an integer. A NumberFormatException is not
					// covered by the IOException handler below.
					quiz.setIndex(Integer.parseInt(lineString[0]));
					quiz.setQuiz(lineString[1]);
				}
			}
			br.close();
			for(int i = 0; i<quizVector.size(); i++)
			{
				//출력과 정상적으로 읽어왔는 지 확인
				Quiz tmpQuiz = quizVector.get(i);
				Log.d("Test",tmpQuiz.getAnswer()+":"+tmpQuiz.getIndex()+":"+tmpQuiz.getQuiz());
			}
		}
		catch (IOException e) {
			// The previous level's questions were already replaced before the try, so after a read
			// error only the entries read so far remain.
			e.printStackTrace();
		}
	}
	
	// Setting layout with quiz
	private void setQuiz()
	{	
		// Each level has 15 questions, indexes 0 to 14, so 15 means the level is finished.
		if(quiz_num>14){
			if(level_num!=3){
				//퀴즈의 갯수가 다했을 경우 다음 레벨로 문제를 풀 것인지 Dialog 생성(초, 중급 레벨에서만)
				 new AlertDialog.Builder(context)
	                .setTitle("마지막 문제")
	                .setMessage("수고하셨습니다. 문제를 모두 푸셨습니다.")
	                .setCancelable(false)
	                .setPositiveButton("다음 단계", new DialogInterface.OnClickListener() {
						/**
	                     * This method will be invoked when the Yes button is clicked
	                     */
	                    public void onClick(DialogInterface dialog, int whichButton) {
	        				// Reached only for levels 1 and 2, so 1 maps to middle and 2 to high.
	        				// level_num++ keeps the number in step with the loaded file.
	        				String filetype = (level_num == 1) ? "middle_level" : "high_level";
	        				quiz_num = 0;
	        				level_num++;
	        				file_load(filetype);
	        				// quiz_num is 0 here, so this call shows the first question rather
	        				// than reopening the dialog.
	        				setQuiz();
	        				m_viewFlipper.setDisplayedChild(1);
	                    }
	                })
	                .setNegativeButton("처음으로 가기", new DialogInterface.OnClickListener() {
	                    public void onClick(DialogInterface dialog, int whichButton) {
	                    	// Only the index is reset. The loaded level stays until a level button
	                    	// reloads one, and its first question is shown again behind the choice.
	                    	quiz_num = 0;
	                    	setQuiz();
	    					m_viewFlipper.setDisplayedChild(0);
	                    }
	                })
	                .show();
			}
			else{
					//고급 레벨인 경우, 다음 단계가 없으므로 처음 화면으로 돌아가기
					new AlertDialog.Builder(context)
	                	.setTitle("마지막 문제")
	                	.setMessage("수고하셨습니다. 문제를 모두 푸셨습니다.")
	                	.setCancelable(false)
	                	.setPositiveButton("처음으로 가기", new DialogInterface.OnClickListener() {
	                    /**
	                     * This method will be invoked when the Yes button is clicked
	                     */
	                    public void onClick(DialogInterface dialog, int whichButton) {
	                    	quiz_num = 0;
	                    	setQuiz();
	    					m_viewFlipper.setDisplayedChild(0);
	                    }
	               }).show();
			}
		}
		else{
			//퀴즈 값을 가져와서  변수설정
			Quiz q = quizVector.get(quiz_num);
			quizText.setText(q.getQuiz());
			// For example, quiz_num 0 shows "1번문항 / 총15문항". The total of 15 matches the limit
			// checked above.
			quizNum.setText((quiz_num+1)+"번문항 / 총15문항");
		}
	}
	
	// Setting result image and answer description
	private void setAnswer(String isAnswer)
	{
		//정답을 구별해서 결과화면에서 보여줄 O,X 이미지 설정
		Quiz q = quizVector.get(quiz_num);
		// Exact string match. The buttons pass "O" and "X", the same letters the file uses for
		// answers.
		if(q.getAnswer().equals(isAnswer))
			ox_success.setBackgroundResource(R.drawable.ox_success);
		else
			ox_success.setBackgroundResource(R.drawable.ox_fail);
		//퀴즈에 대한 설명추가
		quizAnswer.setText(q.getDescription());
	}
	
	
	View.OnTouchListener MyTouchListener = new View.OnTouchListener() { 
		 public boolean onTouch(View v, MotionEvent event) { 

		 	if( event.getAction() == MotionEvent.ACTION_DOWN )
			{ 
				m_nPreTouchPosX =    (int)event.getX();
			} 

			if( event.getAction() ==    MotionEvent.ACTION_UP )
			{ 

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
			m_nPreTouchPosX = nLastTouchPosX; 
			}

		return true; 
		} 
	}; 
	
	
	private void MoveNextView()
	 {
		// Index 2 is the result page. Stopping there keeps showNext from wrapping back to level
		// selection, and until a level is loaded there is no question to move on to.
		if(m_viewFlipper.getDisplayedChild() == 2 || quizVector == null) {return;}
	 
	     m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_right));
	     m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_left));
	     m_viewFlipper.showNext();
	 }
 
	private void MovewPreviousView()
	 {
 
		if(m_viewFlipper.getDisplayedChild() == 0) {return;}
 
		Log.d("Test", "child cound : "+ m_viewFlipper.getDisplayedChild()+"");
		m_viewFlipper.setInAnimation(AnimationUtils.loadAnimation(this, R.anim.appear_from_left));
		m_viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(this, R.anim.disappear_to_right));
	     m_viewFlipper.showPrevious();
	 }
}
