package parental;

/**
 * The parental rule a parental header stands for; the header binding only keeps it.
 */
public class ParentalRule {
}
