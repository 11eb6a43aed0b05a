/*
 * Gives implementing objects get and set access to a Long questionnaire-answer master id.
 */
package si.galsavo.common.interfaces;

public interface QuestionnaireAnswerMasterIDSettable {
	public Long getIdQuestionnaireAnswerMaster();
	public void setIdQuestionnaireAnswerMaster(Long idQuestionnaireAnswerMaster);
}
