/*
 * Deprecated holder for four independent strings, each read and replaced through its own getter
 * and setter.
 */
package com.syrovik.samtools.Objects;

@Deprecated
public class TextBundle {

    public TextBundle() {
    }

    /**
     * Each value starts as an empty string, so a getter returns "" rather than null until its
     * setter runs with another value.
     */
    private String firstValue = "";
    private String secondValue = "";
    private String thirdValue = "";
    private String fourthValue = "";

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getFirstValue() {
        return firstValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    public String getFourthValue() {
        return fourthValue;
    }

}
