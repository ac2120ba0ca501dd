package dialogs;

import java.util.List;
import java.util.function.Function;

import app.actions.ActionItem;

/**
 * A dialog asking for a text (a reason): the field starts with value, shows hint, accepts what
 * regex allows, with the input type of that code. Choosing source reports valueMapper applied to
 * the text entered; the other actions report their own value.
 */
public final class ReasonWithSource extends ActionsModel {
    public final String value;
    public final String hint;
    public final String regex;
    public final Integer inputType;
    public final ActionItem source;
    public final Function valueMapper;

    public ReasonWithSource(String header, String value, String hint, String regex, Integer inputType,
            ActionItem source, Function valueMapper, List<ActionItem> actions, ActionItem selected) {
        super(header, actions, selected);
        this.value = value;
        this.hint = hint;
        this.regex = regex;
        this.inputType = inputType;
        this.source = source;
        this.valueMapper = valueMapper;
    }
}
