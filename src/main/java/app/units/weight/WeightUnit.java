/*
 * Two constants, kg and lb, fixed as the units of DecimalWeight and StoneAndPounds.
 */
package app.units.weight;

public enum WeightUnit {
    kg, lb
}
