/*
 * Checks user-entered text before any calculation by running Double.parseDouble on every field. A
 * method returns false if any parse fails or, in some methods, if a field is "" or " ". Only
 * parseability is checked, never ranges, so a probability of 1.5 or a negative count passes. The
 * two static methods need no instance; the rest implement ProbabilityValidator.
 */
package com.fenlabex.malik.statisticcalculator;

public class Validator implements ProbabilityValidator {

    /**
     * Every comma-separated piece must parse as a double, and parseDouble trims surrounding
     * spaces, so "1, 2" passes. split drops trailing empty pieces, so "1,2," passes, but "1,,2"
     * fails on its empty middle piece. Commas alone leave no piece, so they fail too.
     */
    public static boolean validateClassBox(String aString) {
        // Stays true until a piece fails; the loop does not stop early, so every piece is tried.
        boolean valid = true;
        String[] list = aString.split(",");
        double[] numbers = new double[list.length];
        for (int i = 0; i < list.length; i++) {
            try {
                // Input "" splits into one empty piece, which fails here, so an empty box returns
                // false through this path.
                numbers[i] = Double.parseDouble(list[i]);
            } catch (Exception e) {
                valid = false;
            }
        }
        if (aString == "" || aString== " " || list.length == 0) {
            valid = false;
        }
        return valid;
    }

    /**
     * parseDouble trims, so " 3 " passes and "3a" fails. A null argument throws
     * NullPointerException from parseDouble, which the NumberFormatException catch does not
     * handle, so the exception reaches the caller.
     */
    public static boolean validateDoubleBox(String aString) {
        boolean valid = true;
        try {
            double x = Double.parseDouble(aString);
        } catch (NumberFormatException e) {
            valid = false;
        }
        if (aString.equals("") || aString.equals(" ")) {
            valid = false;
        }
        if (aString == null) {
            valid = false;
        }
        return valid;
    }
    /*
    Validation methods in the use of Probability.
     */
    @Override
    public boolean validateBinomial(String x, String n, String p) {
        // All three must parse: ("3","10","0.5") passes and ("3","ten","0.5") fails. The first
        // failure skips the remaining parses.
        boolean valid=true;
        try{
            double x1 =Double.parseDouble(x);
            double n1 =Double.parseDouble(n);
            double p1 =Double.parseDouble(p);
        }
        catch (NumberFormatException e){
            valid=false;
        }
        if(x.equals("")||x.equals(" ")||n.equals("")||n.equals(" ")||p.equals("")||p.equals(" ")){
            valid=false;
        }
        return  valid;
    }

    @Override
    public boolean validatePoisson(String x, String n, String p) {
        // Same rule as validateBinomial, applied to three fields named x, n and p.
        boolean valid=true;
        try{
            double x1 = Double.parseDouble(x);
            double n1 =Double.parseDouble(n);
            double p1 =Double.parseDouble(p);
        }
        catch (NumberFormatException e){
            valid=false;
        }
        if(x.equals("")||x.equals(" ")||n.equals("")||n.equals(" ")||p.equals("")||p.equals(" ")){
            valid=false;
        }
        return  valid;
    }

    @Override
    public boolean validateGeometric(String x, String p) {
        boolean valid=true;
        try{
            double x1 = Double.parseDouble(x);
            double p1 =Double.parseDouble(p);
        }
        catch (NumberFormatException e){
            valid=false;
        }
        if(x.equals("")||x.equals(" ")||p.equals("")||p.equals(" ")){
            valid=false;
        }
        return  valid;
    }

    @Override
    public boolean validateNegativeBinomial(String x, String k, String p) {
        boolean valid=true;
        try{
            double x1 = Double.parseDouble(x);
            double k1 =Double.parseDouble(k);
            double p1 =Double.parseDouble(p);
        }
        catch (NumberFormatException e){
            valid=false;
        }
        if(x.equals("")||x.equals(" ")||p.equals("")||p.equals(" ")||k.equals("")||k.equals(" ")){
            valid=false;
        }
        return  valid;
    }

    @Override
    public boolean validateHyperGeometric(String x, String k, String N,String n) {

        // There is no blank check here, yet "" and " " still fail, because parseDouble trims them
        // to empty text and throws NumberFormatException.
        boolean valid=true;
        try{
            double x1 = Double.parseDouble(x);
            double k1 =Double.parseDouble(k);
            double n1 =Double.parseDouble(n);
            double N1 =Double.parseDouble(N);
        }
        catch (NumberFormatException e){
            valid=false;
        }
        return  valid;
    }

    @Override
    public boolean validatePoissonMean(String x, String mean) {
        // Same parse-only rule for x and mean; a mean of 0 or below still passes.
        boolean valid=true;
        try{
            double x1 = Double.parseDouble(x);
            double mean1 =Double.parseDouble(mean);
        }
        catch (NumberFormatException e){
            valid=false;
        }
        return  valid;
    }
}
