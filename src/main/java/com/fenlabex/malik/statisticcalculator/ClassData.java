package com.fenlabex.malik.statisticcalculator;

// this class is to provide the Class structure of the class that is formed from data table
public class ClassData {
    /**
     * The fields hold, in constructor order, the first limit, the last limit and the frequency.
     */
    double cLimitFirst;
    double cLimitLast;
    double cFrequency;
    ClassData(double f,double l, double freq)
    {
        this.cLimitFirst = f;
        this.cLimitLast = l;
        this.cFrequency = freq;
    }
}
