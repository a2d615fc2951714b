/*
 * Defines checks for the raw text inputs of probability models, one per model. Each check returns
 * whether its string parameters are acceptable.
 */
package com.fenlabex.malik.statisticcalculator;

public interface ProbabilityValidator {
    //validates all other probability models
    public boolean validateBinomial(String x,String n,String p);
    public boolean validateNegativeBinomial(String x,String k,String p);
    public boolean validateGeometric(String x,String p);
    public boolean validateHyperGeometric(String x,String k,String N,String n);
    public boolean validatePoisson(String x,String n,String p);
    public boolean validatePoissonMean(String x,String mean);
}
