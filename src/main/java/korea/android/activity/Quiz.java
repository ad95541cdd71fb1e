/*
 * Holds one quiz entry as plain mutable state filled through setters. The getters return exactly
 * what was set, and nothing checks that the answer is "O" or "X" or that the index is positive.
 */
package korea.android.activity;

/**
 * One OX question as Quiz_Activity reads it from a level file: its number, question, answer
 * ("O" or "X") and the description shown on the result page.
 */
public class Quiz {
	
	/**
	 * Question number within its level file; the other fields stay null until their setters run.
	 */
	private int index;
	private String quiz;
	private String answer;
	private String description;
	
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getQuiz() {
		return quiz;
	}
	public void setQuiz(String quiz) {
		this.quiz = quiz;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
}
