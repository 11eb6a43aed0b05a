package si.galsavo.common.interfaces;

public interface QuestionnaireAnswerMasterIDSettable {
	void setIdQuestionnaireAnswerMaster(Long questAnswerMasterID);
}
