/*
 * Holds paired x and y samples parsed from comma-separated text and computes sample statistics and
 * a least-squares regression of y on x. convertStringToNumber must run first, since it fills x, y
 * and the count size that every other method reads; standard deviations divide by n − 1.
 */
package com.fenlabex.malik.statisticcalculator;

import java.text.DecimalFormat;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

public class Calculator {
    //data set variables
    double x[];
    double y[];
    int size;

    //methods for main calculations

    public void convertStringToNumber(String a, String b) {
        String[] arraya = a.split(",");
        String[] arrayb = b.split(",");
        // The arrays are sized by the character length of each string, which is at least the
        // number of values, so unused trailing slots stay 0 and add nothing to sumX and sumY; b
        // must hold at least as many values as a, or reading arrayb[k] throws.
        x = new double[a.length()];
        y = new double[b.length()];
        int length = arraya.length;
        for (int k = 0; k < length; k++) {
            x[k] = Double.parseDouble(arraya[k]);
            y[k] = Double.parseDouble(arrayb[k]);
            size++;
        }
    }

    public double sumX() {
        double sum = 0;
        for (double k : x) {
            sum += k;
        }
        return sum;
    }

    public double sumY() {
        double sum = 0;
        for (double k : y) {
            sum += k;
        }
        return sum;
    }

    public double calculateMeanX() {
        return (sumX() / size);
    }

    public double calculateMeanY() {
        return (sumY() / size);
    }

    public double calculateStandardDeviationX() {
        double sum = 0;
        for (int k = 0; k < size; k++) {
            sum += pow((x[k] - calculateMeanX()), 2);
        }
        return sqrt(sum / (size - 1));
    }

    public double calculateStandardDeviationY() {
        double sum = 0;
        for (int k = 0; k < size; k++) {
            sum += pow((y[k] - calculateMeanY()), 2);
        }
        return sqrt(sum / (size - 1));
    }

    public double calculateB() {

        double sumxy = 0;
        for (int i = 0; i < size; i++) {
            sumxy += x[i] * y[i];
        }
        // The slope is (Σxy − n·x̄·ȳ) / ((n − 1)·sx²); for x = 1,2,3 and y = 2,4,6 that is (28 −
        // 24) / (2·1) = 2, and calculateA then gives 4 − 2·2 = 0.
        return ((sumxy - size * calculateMeanX() * calculateMeanY()) / ((size - 1) * pow(calculateStandardDeviationX(), 2)));
    }

    public double calculateA() {
        return (calculateMeanY() - (calculateB() * calculateMeanX()));

    }

    public double CalculateLineX() {
        return 0;
    }

    public double CalculateLineY() {
        return 0;
    }

    /**
     * The pattern gives up to three decimals, so the example above yields "0 + ( 2X )".
     */
    public String equationYonX() {
        DecimalFormat decimalFormat = new DecimalFormat("##.###");
        return decimalFormat.format(calculateA()) + " + ( " +
                decimalFormat.format(calculateB()) + "X )";
    }

    public double calculateCoEfficientOfCoRelation() {
        double sumxy = 0;
        for (int i = 0; i < size; i++) {
            sumxy += x[i] * y[i];
        }
        return ((sumxy - size * calculateMeanX() * calculateMeanY()) / ((size - 1) * (calculateStandardDeviationX()) * (calculateStandardDeviationY())));
    }

    public double calculateCoEfficientOfDetermination() {
        // Squares r and scales it by 100, giving the share of variation in y explained, as a
        // percentage.
        return (pow(calculateCoEfficientOfCoRelation(), 2) * 100);
    }

    public double calculateStandardError() {
        // Residual spread sqrt(sy²·(1 − r²)·(n − 1)/(n − 2)), divided below by sqrt(Σ(x − x̄)²);
        // needs more than two points.
        double number = (sqrt((pow(calculateStandardDeviationY(), 2)) *
                (1 - (pow(calculateCoEfficientOfCoRelation(), 2))) * (size - 1) / (size - 2)));
        double sum = 0;
        for (int k = 0; k < size; k++) {
            sum += (pow((x[k] - calculateMeanX()), 2));
        }
        double denominator = (sqrt(sum));
        return number / denominator;
    }

    public double calculateSignificanceTest() {
        double number = (size - 2);
        double denominator = (1 - pow((calculateCoEfficientOfCoRelation()), 2));
        // t = r·sqrt((n − 2)/(1 − r²)), which grows without bound as r approaches ±1.
        return calculateCoEfficientOfCoRelation() * sqrt(number / denominator);
    }

    @Override
    public String toString() {
        return "";
    }

}
