/*
 * Pairs a question with its answer so the two can be handled together. The one-argument
 * constructor leaves answerBean null. Callers must check for null, or call setAnswerBean first,
 * before reading the answer. The two-argument form sets both at once.
 */
package com.lorrirex.dpcasale.entity;

import com.lorrirex.dpcasale.entity.basic.CustomQuestionBean;

public class CustomQuestionAnswerBean {
    private CustomQuestionBean questionBean;//问题
    private CustomAnswerBean answerBean;//对问题的回答

    public CustomQuestionAnswerBean(CustomQuestionBean questionBean) {
        this.questionBean = questionBean;
    }

    public CustomQuestionAnswerBean(CustomQuestionBean questionBean, CustomAnswerBean answerBean) {
        this.questionBean = questionBean;
        this.answerBean = answerBean;
    }

    public CustomQuestionBean getQuestionBean() {
        return questionBean;
    }

    public void setQuestionBean(CustomQuestionBean questionBean) {
        this.questionBean = questionBean;
    }

    public CustomAnswerBean getAnswerBean() {
        return answerBean;
    }

    public void setAnswerBean(CustomAnswerBean answerBean) {
        this.answerBean = answerBean;
    }
}
