package app.amount;

/**
 * What the amount screen (ScreenPresenter variant 11) asks the amount for: its title is the order
 * amount title for ORDER and the car amount title for CAR. Names assumed from those two texts (the
 * first commit shows only the ordinals).
 */
public enum AmountMode {
    ORDER,
    CAR
}
