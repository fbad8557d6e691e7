/*
 * Computes values from a SliderModel on demand as a Function0, with kind choosing the result. The
 * options are the value resolved from the override or slider fraction, that value adjusted through
 * nearestValue, the position between the value and end states as a fraction, the model's
 * converter, or a bi.m_2 built from the converter and the target value. Each call reads the
 * model's state afresh, so results track changes between invocations.
 */
package app.ui.lambdas;

import e1.l1_2;
import kotlin.jvm.functions.Function0;

public final class SliderValueSupplier implements Function0 {
    public final int kind;
    public final SliderModel model;

    public SliderValueSupplier(SliderModel sliderModel, int i) {
        this.kind = i;
        this.model = sliderModel;
    }

    @Override
    public final Object invoke() {
        float f;
        Object obj;
        Object value;
        switch (this.kind) {
            case 0: {
                SliderModel sliderModel = this.model;
                l1_2 observableState = sliderModel.overrideState;
                l1_2 observableState2 = sliderModel.valueState;
                // A non-null override wins outright. Otherwise the fraction from sliderState.h()
                // is mapped through toValue with the stored value, and a NaN fraction falls back
                // to valueState unchanged.
                Object value2 = observableState.getValue();
                if (value2 == null) {
                    float floatValue = sliderModel.sliderState.h();
                    if (Float.isNaN(floatValue)) {
                        value2 = observableState2.getValue();
                    } else {
                        value2 = sliderModel.toValue(floatValue, 0.0f, observableState2.getValue());
                    }
                }
                return value2;
            }
            case 1: {
                SliderModel sliderModel2 = this.model;
                l1_2 observableState3 = sliderModel2.overrideState;
                l1_2 observableState4 = sliderModel2.valueState;
                Object value3 = observableState3.getValue();
                if (value3 == null) {
                    float floatValue2 = sliderModel2.sliderState.h();
                    if (Float.isNaN(floatValue2)) {
                        value3 = observableState4.getValue();
                    } else {
                        Object value4 = observableState4.getValue();
                        ValueConverter converter = sliderModel2.converter();
                        float fractionOf = converter.fractionOf(value4);
                        // The stored value is kept when its fraction already equals the slider
                        // fraction or is NaN. Otherwise nearestValue is called with true when the
                        // stored fraction is below the slider fraction and false when above, and a
                        // null answer also keeps the stored value. For example, stored fraction
                        // 0.3 with slider fraction 0.5 calls nearestValue(0.5, true).
                        if (fractionOf != floatValue2 && !Float.isNaN(fractionOf)) {
                            if (fractionOf < floatValue2) {
                                obj = converter.nearestValue(floatValue2, true);
                                if (obj == null) {
                                    return value4;
                                }
                            } else {
                                obj = converter.nearestValue(floatValue2, false);
                                if (obj == null) {
                                    return value4;
                                }
                            }
                            return obj;
                        }
                        value3 = value4;
                    }
                }
                return value3;
            }
            case 2: {
                SliderModel sliderModel3 = this.model;
                float fractionOf2 = sliderModel3.converter().fractionOf(sliderModel3.valueState.getValue());
                float fractionOf3 = sliderModel3.converter().fractionOf(sliderModel3.endState.getValue()) - fractionOf2;
                float abs = Math.abs(fractionOf3);
                // A span of size 1e-6 or less, or NaN, counts as complete and gives 1. Otherwise
                // the position is scaled into the span: value fraction 0.2, end fraction 0.6 and
                // position 0.3 give 0.1 / 0.4 = 0.25. Results below 1e-6 become 0 and results
                // above 0.999999 become 1, which also clamps positions outside the span.
                if (!Float.isNaN(abs) && abs > 1.0E-6f) {
                    f = (sliderModel3.getCurrentPosition() - fractionOf2) / fractionOf3;
                    if (f < 1.0E-6f) {
                        f = 0.0f;
                    } else if (f > 0.999999f) {
                        f = 1.0f;
                    }
                } else {
                    f = 1.0f;
                }
                return Float.valueOf(f);
            }
            case 3:
                return this.model.converter();
            default: {
                SliderModel sliderModel4 = this.model;
                ValueConverter converter2 = sliderModel4.converter();
                l1_2 observableState5 = sliderModel4.targetState;
                value = new bi.m_2(converter2, observableState5.getValue());
                return value;
            }
        }
    }
}
