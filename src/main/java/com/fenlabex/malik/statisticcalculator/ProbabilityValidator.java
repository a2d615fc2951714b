package com.fenlabex.malik.statisticcalculator;

/**
 * Each method takes the raw text of the inputs and returns whether they fit that distribution.
 */
public interface ProbabilityValidator {
    //validates all other probability models
    public boolean validateBinomial(String n,String p,String x);
    public boolean validateNegativeBinomial(String r,String p,String x);
    public boolean validateGeometric(String p,String x);
    public boolean validateHyperGeometric(String N,String S,String n,String x);
    public boolean validatePoisson(String m,String p,String r);
    public boolean validatePoissonMean(String p,String r);
}
