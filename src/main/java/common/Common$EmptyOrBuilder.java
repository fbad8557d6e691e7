/*
 * Declares no getters; Common$Empty and its Builder both implement it.
 */
package common;

import com.google.protobuf.MessageLiteOrBuilder;

public interface Common$EmptyOrBuilder extends
    MessageLiteOrBuilder {
}
