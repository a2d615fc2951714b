/*
 * Evaluates probability mass functions, means and variances for the binomial, geometric,
 * hypergeometric, negative binomial and Poisson distributions, all in doubles. The mass functions
 * build combinations from calculateFactorial through calculateNCR, so they share its handling of
 * small, fractional and large arguments.
 */
package com.fenlabex.malik.statisticcalculator;

public class CalculatorProbability {

    public double calculateFactorial(double number){

        // Multiplies number by each value one lower while that value stays above 1: 5 gives 120,
        // 3.5 gives 3.5·2.5·1.5 = 13.125, and anything ≤ 1 gives 1; past 170 the product overflows
        // to Infinity.
        if (number>1){
            double f=number-1;
            while (f>1){
                number=number*f;
                f--;
            }
        }
        else
            number=1;

        return number;
    }

    public double calculateNCR(double N,double R ){

        double n= calculateFactorial(N);
        double r1=calculateFactorial(R);
        double r2=calculateFactorial(N-R);
        // Computes n!/(r!·(n − r)!), e.g. 5 choose 2 = 120/(2·6) = 10; once a factorial reaches
        // Infinity, the quotient becomes Infinity or NaN.
        return n/(r1*r2);
    }
    public double calculateBinomialDistribution(double X,double N,double P){
        double ncr= calculateNCR(N,X);
        return ncr*((Math.pow(P,X))* Math.pow(1-P,N-X));
    }
    public double calculateBinomialMean(double N,double P){
        return N*P;
    }
    public double calculateBinomialVariance(double N,double P){

        return N*P*(1-P);
    }

    public double calculateGeometricDistribution(double X,double P){
        return P*Math.pow((1-P),(X-1));
    }
    public double calculateGeometricMean(double P){
        return 1/P;
    }
    public double calculateGeometricVariance(double P){
        return (1-P)/Math.pow(P,2);
    }

    /**
     * Chance of x successes in a sample of n drawn without replacement from N items that hold X
     * successes.
     */
    public double calculateHyperGeometricDistribution(double x,double X,double N,double n){
        double a = calculateNCR(X,x);
        double b = calculateNCR((N-X),(n-x));
        double c = calculateNCR(N,n);
        return (a*b)/c;
    }

    public double calculateHyperGeometricMean(double n,double X,double N ){
        return (n*X)/N;
    }
    public double calculateHyperGeometricVariance(double n,double X,double N ){
        double p = X/N;
        return ((N-n)/(N-1))*n*p*(1-p);
    }

    /**
     * Chance that the K-th success, each with probability D, lands on trial N.
     */
    public double calculateNegativeBinomialDistribution(double N,double K,double D){
        double a=calculateNCR(N-1,K-1);
        double b=Math.pow(D,K);
        double c=Math.pow((1-D),(N-K));
        return a*(b*c);
    }
    public double calculateNegativeBinomialMean(double K,double D ){
        return K/D;
    }
    public double calculateNegativeBinomialVariance(double K,double D ){
        return (K)*(1-D)/Math.pow(D,2);
    }
    public double calculatePoissonDistribution(double X,double R,double T){
        // The Poisson mean is the rate R times the interval T.
        double a = R*T;
        double ct = calculateFactorial(X);
        return (Math.pow(a,X)*Math.exp(-a))/ct;
    }
    public double calculatePoissonDistributionWithMean(double X,double L){
        double ct = calculateFactorial(X);
        return (Math.pow(L,X)*Math.exp(-L))/ct;
    }

    public double calculateStandardDeviation(double VARIANCE){
        return  Math.sqrt(VARIANCE);
    }


}
