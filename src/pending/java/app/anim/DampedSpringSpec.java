/*
 * Float spring animation spec built on a single SpringSolver. Value and velocity calls set the
 * solver's target, then split the long that solve returns: the low 32 bits hold the value's float
 * bits and the high 32 bits hold the velocity's. durationNanos does not run the solver. Instead it
 * solves the spring equation in closed form for the time the displacement stays within threshold,
 * with separate branches for over-, under- and critically damped springs, refined by Newton's
 * method. Each call overwrites solver.target, so the solver's state is shared by every call on one
 * instance.
 */
package app.anim;

public final class DampedSpringSpec implements SpringFloatSpec {

    /**
     * Settling bound. durationNanos divides displacement and velocity by it, so the bound becomes
     * 1.
     */
    public final float threshold;
    public final SpringSolver solver;

    public DampedSpringSpec(float dampingRatio, float stiffness, float threshold) {
        this.threshold = threshold;
        SpringSolver solver = new SpringSolver();
        solver.target = 1.0f;
        solver.angularFrequency = Math.sqrt(5.0e1);
        solver.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            SpringPreconditions.fail("Damping ratio must be non-negative");
        }
        solver.dampingRatio = dampingRatio;
        float frequency = (float) (solver.angularFrequency * solver.angularFrequency);
        if (frequency <= 0.0f) {
            SpringPreconditions.fail("Spring stiffness constant must be positive.");
        }
        // Stiffness is kept as its square root, so 400 gives an angular frequency of 20.
        // durationNanos squares it back.
        solver.angularFrequency = Math.sqrt(stiffness);
        this.solver = solver;
    }

    public float valueAtNanos(long playTime, float from, float to, float velocity) {
        // Integer division truncates to whole milliseconds, so 1,999,999 ns reads as 1 ms.
        long playTimeMillis = playTime / 1000000L;
        SpringSolver solver = this.solver;
        solver.target = to;
        long packed = solver.solve(from, velocity, playTimeMillis);
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public long durationNanos(float from, float to, float velocity) {
        SpringSolver solver = this.solver;
        double frequency = solver.angularFrequency;
        float k = (float) (frequency * frequency);
        float dampingRatio = solver.dampingRatio;
        float e = this.threshold;
        // Scaling by the threshold: from 10, to 0 and threshold 0.01 give a displacement of 1000
        // threshold units, and the target band becomes plus or minus 1.
        float a1 = (from - to) / e;
        float a2 = velocity / e;
        long millis;
        if (dampingRatio == 0.0f) {
            // an undamped spring never settles
            millis = 9223372036854L;
        } else {
            double stiffness = k;
            double damping = dampingRatio;
            double initialVelocity = a2;
            double initialDisplacement = a1;
            double delta = 1.0F;
            // coefficient is 2ζ√k, and the discriminant c²−4k is negative exactly when ζ < 1. With
            // k 400 and ζ 0.5, c is 20, the discriminant is −1200, gammaPlus is −10 and
            // gammaImaginary is about 17.32.
            double coefficient = damping * 2.0 * Math.sqrt(stiffness);
            double discriminant = coefficient * coefficient - stiffness * 4.0;
            double root;
            if (discriminant < 0.0) {
                root = 0.0;
            } else {
                root = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negCoefficient = -coefficient;
            // roots of the characteristic equation
            double gammaPlus = (negCoefficient + root) * 0.5;
            double gammaImaginary = imaginaryRoot * 0.5;
            double gammaMinus = (negCoefficient - root) * 0.5;
            // A spring already at rest on its target needs no time.
            if (initialDisplacement == 0.0 && initialVelocity == 0.0) {
                millis = 0L;
            } else {
                // Mirroring the motion so the displacement is positive keeps the later formulas to
                // a single sign case. The velocity flips with it.
                if (initialDisplacement < 0.0) {
                    initialVelocity = -initialVelocity;
                }
                double displacement = Math.abs(initialDisplacement);
                // Starting at the largest double makes a Newton loop, once reached, run at least
                // one step.
                double change = Double.MAX_VALUE;
                double time;
                if (damping > 1.0) {
                    // overdamped
                    double gammaDiff = gammaPlus - gammaMinus;
                    // The overdamped path is x(t) = B e^(γ+ t) + C e^(γ− t). These two lines pick
                    // C and B so that x(0) is the displacement and x′(0) is the velocity.
                    double coeffC = (gammaPlus * displacement - initialVelocity) / gammaDiff;
                    double coeffB = displacement - coeffC;
                    // At these times each exponential term, taken alone, drops to 1. They seed
                    // Newton's method.
                    time = Math.log(Math.abs(delta / coeffB)) / gammaPlus;
                    double timeC = Math.log(Math.abs(delta / coeffC)) / gammaMinus;
                    // keep the larger estimate when both are finite
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeC) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeC);
                        }
                    } else {
                        time = timeC;
                    }
                    double slopeB = coeffB * gammaPlus;
                    // Time where x′(t) = 0, the curve's one turning point. NaN or a non-positive
                    // time means the curve does not turn after the start.
                    double extremumTime = Math.log(slopeB / (-coeffC * gammaMinus)) / (gammaMinus - gammaPlus);
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (extremumTime > 0.0) {
                            double termB = Math.exp(gammaPlus * extremumTime) * coeffB;
                            // If the turning point stays inside the band, delta is negated so
                            // Newton solves x(t) = 1 instead of x(t) = −1.
                            if (-(Math.exp(extremumTime * gammaMinus) * coeffC + termB) < delta) {
                                delta = -delta;
                                time = coeffC > 0.0 && coeffB < 0.0 ? 0.0 : time;
                            } else {
                                // Otherwise Newton starts from the time where x″(t) = 0.
                                time = Math.log(-(coeffC * gammaMinus * gammaMinus) / (slopeB * gammaPlus)) / gammaDiff;
                            }
                        } else {
                            time = Math.log(-(coeffC * gammaMinus * gammaMinus) / (slopeB * gammaPlus)) / gammaDiff;
                        }
                    } else {
                        delta = -delta;
                    }
                    double derivativeB = Math.exp(gammaPlus * time) * slopeB;
                    double slopeC = coeffC * gammaMinus;
                    // Newton is skipped when x′ at the start is smaller than 0.0001 in size,
                    // because each Newton step divides by x′.
                    if (!(Math.abs(Math.exp(gammaMinus * time) * slopeC + derivativeB) < 0.0001)) {
                        // refine with Newton's method
                        int i = 0;
                        // Iteration stops once a step moves the time by under 0.001 s, or after
                        // 100 steps.
                        while (change > 0.001 && i < 100) {
                            i++;
                            double exponentPlus = gammaPlus * time;
                            double valueB = Math.exp(exponentPlus) * coeffB;
                            double exponentMinus = gammaMinus * time;
                            double value = Math.exp(exponentMinus) * coeffC + valueB + delta;
                            double derivative = Math.exp(exponentPlus) * slopeB;
                            double next = time - value / (Math.exp(exponentMinus) * slopeC + derivative);
                            change = Math.abs(time - next);
                            time = next;
                        }
                    }
                } else if (damping < 1.0) {
                    // underdamped
                    double coeffV = (initialVelocity - gammaPlus * displacement) / gammaImaginary;
                    // The underdamped amplitude √(V² + x0²) decays as e^(γ+ t), and the time is
                    // when it reaches 1. With k 400, ζ 0.5, displacement 1000 and no velocity: V ≈
                    // 577.4, the amplitude ≈ 1154.7, and the time ≈ ln(1/1154.7)/−10 ≈ 0.705 s.
                    time = Math.log(delta / Math.sqrt(coeffV * coeffV + displacement * displacement)) / gammaPlus;
                } else {
                    // critically damped
                    double slope = gammaPlus * displacement;
                    double coeffC = initialVelocity - slope;
                    // Critical damping gives x(t) = (x0 + C t) e^(γ t). This seed ignores the C t
                    // term.
                    time = Math.log(Math.abs(delta / displacement)) / gammaPlus;
                    double estimate;
                    double logC = estimate = Math.log(Math.abs(delta / coeffC));
                    // Six fixed-point steps of u = ln|1/C| − ln|u/γ|, with u = γt, approximate
                    // when the C t e^(γt) term alone reaches 1.
                    for (int i = 0; i < 6; i++) {
                        estimate = logC - Math.log(Math.abs(estimate / gammaPlus));
                    }
                    double timeC = estimate / gammaPlus;
                    // keep the larger estimate when both are finite
                    if ((Double.doubleToRawLongBits(time) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(timeC) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            time = Math.max(time, timeC);
                        }
                    } else {
                        time = timeC;
                    }
                    // Turning point of the critically damped curve, where x′(t) = 0.
                    double extremumTime = -(slope + coeffC) / (gammaPlus * coeffC);
                    double exponent = gammaPlus * extremumTime;
                    double term = Math.exp(exponent) * displacement;
                    double extremumValue = Math.exp(exponent) * (coeffC * extremumTime) + term;
                    if (!Double.isNaN(extremumTime) && !(extremumTime <= 0.0)) {
                        if (!(extremumTime > 0.0) || !(-extremumValue < delta)) {
                            // Newton then starts from the inflection point, where x″(t) = 0.
                            time = -(2.0 / gammaPlus) - displacement / coeffC;
                        } else {
                            if (coeffC < 0.0 && displacement > 0.0) {
                                time = 0.0;
                            }
                            delta = -delta;
                        }
                    } else {
                        delta = -delta;
                    }
                    // refine with Newton's method
                    int i = 0;
                    while (change > 0.001 && i < 100) {
                        i++;
                        double exponentAtTime = gammaPlus * time;
                        // Newton step on f(t) = (C t + x0) e^(γt) + delta, with f′(t) = e^(γt)((1
                        // + γt) C + γ x0).
                        double next = time
                                - (Math.exp(exponentAtTime) * (coeffC * time + displacement) + delta) / (Math.exp(exponentAtTime) * ((1 + exponentAtTime) * coeffC + slope));
                        change = Math.abs(time - next);
                        time = next;
                    }
                }
                // Converts seconds to whole milliseconds by truncation. 0.7053 s becomes 705 ms,
                // and 705,000,000 ns at the return.
                millis = (long) (time * 1000.0);
            }
        }
        return millis * 1000000L;
    }

    public float velocityAtNanos(long playTime, float from, float to, float velocity) {
        long playTimeMillis = playTime / 1000000L;
        SpringSolver solver = this.solver;
        solver.target = to;
        long packed = solver.solve(from, velocity, playTimeMillis);
        // The high 32 bits of the packed result hold the velocity's float bits.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public float valueAt(float from, float to, float velocity){
        return 0;
    }
}
