/*
 * Handles values for a ProductChoiceScreen, with behaviour chosen by the tag fixed at
 * construction. Tag 0 renders a drive-home summary, and tag 1 forwards a selected waypoint. Tags 2
 * and 4 show progress. Tag 3 and every tag above 4 show an error when handed false.
 */
package app.driver.ui;

import app.api.DrivingHomeEvent;
import controller.BaseController;
import app.model3.Waypoint;
import app.ui.screen.ScreenComponent;
import app.ui.screen.ScreenConfig;
import app.ui.screen.ScreenController;
import app.ui.events.ProgressEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class ResultConsumer implements g50.f_2 {
    public final int tag;
    public final ProductChoiceScreen owner;

    public ResultConsumer(ProductChoiceScreen owner, int tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        switch (tag) {
            case 0: {
                DrivingHomeEvent result = (DrivingHomeEvent) value;
                ProductChoiceScreen base_typed = this.owner;
                // The event is stored on the screen first, and the texts below read it back from
                // selection.
                base_typed.selection = result;
                ArrayList homeAddresses = result.homeAddresses;
                String companyName;
                // With no home addresses the address text is empty; otherwise only the first
                // address is formatted.
                if (homeAddresses == null || homeAddresses.isEmpty()) {
                    companyName = "";
                } else {
                    companyName = base_typed.analytics.buildRequest((Waypoint) base_typed.selection.homeAddresses.get(0)).text();
                }
                String companyName2 = base_typed.addressRepository.defaultRidesText();
                DrivingHomeEvent base_res4 = base_typed.selection;
                // Objects.equals treats two nulls as equal. Example: a limit of 5 and a usage of 2
                // differ, so the counter text is built from "2" and "5". A limit of 5 with a usage
                // of 5 keeps the default rides text.
                if (!Objects.equals(base_res4.ridesLimit, base_res4.usage)) {
                    companyName2 = base_typed.addressRepository.driveMeHomeRidesCounter(base_res4.usage.toString(), base_typed.selection.ridesLimit.toString());
                }
                DrivingHomeEvent base_res5 = base_typed.selection;
                // The flag reuses that comparison, with the same null handling.
                ScreenConfig h = new ScreenConfig(base_typed.addressRepository.headerText(), base_typed.addressRepository.subheaderText(), base_typed.addressRepository.bodyText(), base_typed.addressRepository.buttonText(), companyName2, base_typed.addressRepository.ridesLabelText(), companyName, base_res5.modeEnabled, !Objects.equals(base_res5.ridesLimit, base_res5.usage), base_res5.ridesLimit, base_res5.usage);
                ((ScreenComponent) ((ScreenController) base_typed.flow).handler).presenter.update(h);
                return;
            }
            case 1: {
                this.owner.onWaypointSelected((Waypoint) value);
                return;
            }
            case 2: {
                this.owner.postEventWith(ProgressEvent.SHOW_PROGRESS, true);
                return;
            }
            case 3: {
                // Unboxing a null value throws NullPointerException here; true posts nothing.
                if (!(Boolean) value) {
                    BaseController base3 = this.owner;
                    base3.postEventFor(ProgressEvent.SHOW_ERROR);
                }
                return;
            }
            case 4: {
                this.owner.postEventWith(ProgressEvent.SHOW_PROGRESS, true);
                return;
            }
            // Covers tag 5 and above with the same rule as tag 3.
            default: {
                Boolean s_res3 = (Boolean) value;
                BaseController base4 = this.owner;
                if (!s_res3.booleanValue()) {
                    BaseController base_res6 = base4;
                    base_res6.postEventFor(ProgressEvent.SHOW_ERROR);
                }
                return;
            }
        }
    }
}
