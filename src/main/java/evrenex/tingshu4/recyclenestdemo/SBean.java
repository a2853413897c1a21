/*
 * Declares an empty class with no fields, constructors or methods.
 */
package evrenex.tingshu4.recyclenestdemo;

public class SBean {
}
