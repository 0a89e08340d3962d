/*
 * A plain mutable holder with no checks: each getter returns what its setter stored, and a field
 * never set reads as null. Nothing here keeps the answer distinct from the three options.
 */
package com.eltefen.tagalogdictionary.model;

/**
 * A quiz question (word), its answer and three other options.
 */
public class QuizOfTheDayModel {
    private String word;
    private String answer;
    private String option1;
    private String option2;
    private String option3;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }
}
