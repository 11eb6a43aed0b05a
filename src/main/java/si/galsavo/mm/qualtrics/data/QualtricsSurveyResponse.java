/*
 * Plain bean carrying an external reference, a day number and a survey link. It has no Jackson
 * annotations, so unknown properties and null handling follow the mapper's own settings.
 */
package si.galsavo.mm.qualtrics.data;

public class QualtricsSurveyResponse {
	
	private String extRef;
	private Long currentDay;
	private String surveyUrlLink;

	public String getExtRef() {
		return extRef;
	}
	public void setExtRef(String extRef) {
		this.extRef = extRef;
	}
	
	public Long getCurrentDay() {
		return currentDay;
	}
	public void setCurrentDay(Long currentDay) {
		this.currentDay = currentDay;
	}
	
	public String getSurveyUrlLink() {
		return surveyUrlLink;
	}
	public void setSurveyUrlLink(String surveyUrlLink) {
		this.surveyUrlLink = surveyUrlLink;
	}
}
