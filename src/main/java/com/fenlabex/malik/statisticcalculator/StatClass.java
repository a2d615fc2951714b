/*
 * Holds one row of a frequency table: class limits, class boundaries, frequency, midpoint,
 * relative frequency and cumulative frequency. The limits and the boundaries are each stored in a
 * small inner object with first and last values. The constructor creates both inner objects and
 * increments a shared instance counter.
 */
package com.fenlabex.malik.statisticcalculator;

public class StatClass {

    //this class will consist of following things examples are simple
    //lOWER LIMIT 189
    //UPPER LIMIT 202
    //LOWER BOUNDARY (189-.5) =188.5
    //UPPER BOUNDARY (202+.5) =202.5
    //Frequency
    //midpoints =(189+202)/2
    //relative frequency
    //cumulative frequency

    ClassLimit classLimit;
    ClassBoundary classBoundary;
    double frequency;
    double midPoint;
    double relativeFrequency;
    /**
     * There is no accessor for this field; same-package code, such as the class table tab, reads
     * it directly.
     */
    double cumulativeFrequency;
    /**
     * Counts every StatClass ever constructed; nothing resets it.
     */
    static int classCounter;
    /**
     * ClassLimit and ClassBoundary are inner classes, so each instance created here belongs to
     * this StatClass.
     */
    public StatClass() {
        classLimit=new ClassLimit();
        classBoundary=new ClassBoundary();
        classCounter++;


    }

    public ClassLimit getClassLimit() {
        return classLimit;
    }

    public void setClassLimit(ClassLimit classLimit) {
        this.classLimit = classLimit;
    }

    public ClassBoundary getClassBoundary() {
        return classBoundary;
    }

    public void setClassBoundary(ClassBoundary classBoundary) {
        this.classBoundary = classBoundary;
    }

    public double getFrequency() {
        return frequency;
    }

    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    public double getMidPoint() {
        return midPoint;
    }

    public void setMidPoint(double midPoint) {
        this.midPoint = midPoint;
    }

    public double getRelativeFrequency() {
        return relativeFrequency;
    }

    public void setRelativeFrequency(double relativeFrequency) {
        this.relativeFrequency = relativeFrequency;
    }

    /**
     * first is the lower value and last is the upper value; ClassBoundary uses the same layout.
     */
    public class ClassLimit{
         double first;
         double last;
    }
    public class ClassBoundary{
        double first;
        double last;
    }

}
