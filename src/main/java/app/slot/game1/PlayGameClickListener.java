package app.slot.game1;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import app.sequences.SnackbarUtils;
import app.slots.SlotMachine;

import binding.Game2ViewModel;

import game3.slots.GameViewModel;

import kotlin.jvm.internal.Intrinsics;

import spiral.bit.dev.gamble.databinding.FragmentPlayGame1Binding;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame2Binding;
import spiral.bit.dev.gamble.databinding.FragmentPlayGame3Binding;
import spiral.bit.dev.gamble.ui.feature.playGame.game1.view.PlayGame1Fragment;
import spiral.bit.dev.gamble.ui.feature.playGame.game2.view.PlayGame2Fragment;
import spiral.bit.dev.gamble.ui.feature.playGame.game3.view.PlayGame3Fragment;

/**
 * Spin button handler shared by three game screens; kind selects which fragment, binding and view
 * model types the Object fields hold.
 */
public final class PlayGameClickListener implements View.OnClickListener {

    /**
     * Typed as Object so one class can carry any of the three screens; onClick casts them back by
     * kind.
     */
    public final Object fragment;
    public final Object binding;
    public final SlotMachine controller;
    // 0: game 1 screen, 1: game 2 screen, 2: game 3 screen
    public final int kind;

    /**
     * Each constructor fixes kind to match its parameter types, so the casts in onClick always
     * match.
     */
    public PlayGameClickListener(PlayGame1Fragment fragment, SlotMachine controller, FragmentPlayGame1Binding binding) {
        this.kind = 0;
        this.fragment = fragment;
        this.controller = controller;
        this.binding = binding;
    }

    public PlayGameClickListener(PlayGame2Fragment fragment, SlotMachine controller, FragmentPlayGame2Binding binding) {
        this.kind = 1;
        this.fragment = fragment;
        this.controller = controller;
        this.binding = binding;
    }

    public PlayGameClickListener(PlayGame3Fragment fragment, SlotMachine controller, FragmentPlayGame3Binding binding) {
        this.kind = 2;
        this.fragment = fragment;
        this.controller = controller;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        switch (kind){
            case 0:
                PlayGame1Fragment fragment = (PlayGame1Fragment)this.fragment;
                SlotMachine controller = this.controller;
                FragmentPlayGame1Binding binding = (FragmentPlayGame1Binding)this.binding;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_binding");
                Object value = ((SlotGameViewModel) fragment.viewModel.getValue()).balance.getValue();
                // balance and bet must already hold values; checkNotNull throws otherwise.
                Intrinsics.checkNotNull(value);
                int intValue = ((Number) value).intValue();
                Object value2 = ((SlotGameViewModel) fragment.viewModel.getValue()).bet.getValue();
                Intrinsics.checkNotNull(value2);
                // A bet equal to the balance is allowed: a balance of 100 with a bet of 100 leaves
                // 0.
                boolean enoughBalance = intValue >= ((Number) value2).intValue();

                if (enoughBalance) {
                    SlotGameViewModel viewModel = (SlotGameViewModel) fragment.viewModel.getValue();
                    Objects.requireNonNull(viewModel);
                    Object value3 = viewModel.bet.getValue();
                    Intrinsics.checkNotNull(value3);
                    int bet2 = ((Number) value3).intValue();
                    Object value4 = viewModel.balance.getValue();
                    Intrinsics.checkNotNull(value4);
                    if (((Number) value4).intValue() >= bet2) {
                        MutableLiveData<Integer> balanceData = viewModel.balance;
                        Integer num = balanceData.getValue();
                        // The bet is charged before the spin starts; for example, a balance of 500
                        // with a bet of 100 leaves 400.
                        balanceData.setValue(num == null ? null : Integer.valueOf(num.intValue() - bet2));
                    } else {
                        viewModel.eventChannel.offer(new SlotGameViewModel.UiEvent.ShowMessage("У вас недостаточно очков!"));
                    }
                    controller.spin();
                    // Disabled after spin() so further taps cannot charge and spin again while
                    // this spin runs.
                    binding.spinIconImageView.setEnabled(false);
                } else {
                    ConstraintLayout constraintLayout = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                    // With too little balance nothing is charged and no spin starts; only the
                    // snackbar appears.
                    SnackbarUtils.showSnackbar(constraintLayout, "Уменьшите ставку!", 0, 2);
                }
                break;

            case 1:
                PlayGame2Fragment fragment1 = (PlayGame2Fragment)this.fragment;
                SlotMachine controller1 = this.controller;
                FragmentPlayGame2Binding binding1 = (FragmentPlayGame2Binding)this.binding;

                // Same rules as game 1, using Game2ViewModel and its Error event.
                Intrinsics.checkNotNullParameter(fragment1, "this$0");
                Intrinsics.checkNotNullParameter(binding1, "$this_binding");
                Object value5 = ((Game2ViewModel) fragment1.viewModel.getValue()).balance.getValue();
                Intrinsics.checkNotNull(value5);
                int intValue2 = ((Number) value5).intValue();
                Object value6 = ((Game2ViewModel) fragment1.viewModel.getValue()).bet.getValue();
                Intrinsics.checkNotNull(value6);
                boolean enoughBalance2 = intValue2 >= ((Number) value6).intValue();
                if (enoughBalance2) {
                    Game2ViewModel viewModel2 = (Game2ViewModel) fragment1.viewModel.getValue();
                    Objects.requireNonNull(viewModel2);
                    Object value7 = viewModel2.bet.getValue();
                    Intrinsics.checkNotNull(value7);
                    int bet3 = ((Number) value7).intValue();
                    Object value8 = viewModel2.balance.getValue();
                    Intrinsics.checkNotNull(value8);
                    if (((Number) value8).intValue() >= bet3) {
                        MutableLiveData<Integer> balanceData2 = viewModel2.balance;
                        Integer num2 = balanceData2.getValue();
                        balanceData2.setValue(num2 == null ? null : Integer.valueOf(num2.intValue() - bet3));
                    } else {
                        viewModel2.eventChannel.offer(new Game2ViewModel.Event.Error("У вас недостаточно очков!"));
                    }
                    controller1.spin();
                    binding1.spinIconImageView.setEnabled(false);
                } else {
                    ConstraintLayout constraintLayout2 = binding1.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout2, "root");
                    SnackbarUtils.showSnackbar(constraintLayout2, "Уменьшите ставку!", 0, 2);
                }
                break;

            // Any other kind is game 3, handled with GameViewModel under the same rules.
            default:
                PlayGame3Fragment fragment2 = (PlayGame3Fragment)this.fragment;
                SlotMachine controller2 = this.controller;
                FragmentPlayGame3Binding binding2 = (FragmentPlayGame3Binding)this.binding;

                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                Intrinsics.checkNotNullParameter(binding2, "$this_binding");
                Object value9 = ((GameViewModel) fragment2.viewModel.getValue()).balance.getValue();
                Intrinsics.checkNotNull(value9);
                int intValue3 = ((Number) value9).intValue();
                Object value10 = ((GameViewModel) fragment2.viewModel.getValue()).bet.getValue();
                Intrinsics.checkNotNull(value10);
                boolean enoughBalance3 = intValue3 >= ((Number) value10).intValue();
                if (enoughBalance3) {
                    GameViewModel viewModel3 = (GameViewModel) fragment2.viewModel.getValue();
                    Objects.requireNonNull(viewModel3);
                    Object value11 = viewModel3.bet.getValue();
                    Intrinsics.checkNotNull(value11);
                    int bet4 = ((Number) value11).intValue();
                    Object value12 = viewModel3.balance.getValue();
                    Intrinsics.checkNotNull(value12);
                    if (((Number) value12).intValue() >= bet4) {
                        MutableLiveData<Integer> balanceData3 = viewModel3.balance;
                        Integer num3 = balanceData3.getValue();
                        balanceData3.setValue(num3 == null ? null : Integer.valueOf(num3.intValue() - bet4));
                    } else {
                        viewModel3.eventChannel.offer(new GameViewModel.GameEvent.MessageEvent("У вас недостаточно очков!"));
                    }
                    controller2.spin();
                    binding2.spinIconImageView.setEnabled(false);
                } else {
                    ConstraintLayout constraintLayout3 = binding2.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout3, "root");
                    SnackbarUtils.showSnackbar(constraintLayout3, "Уменьшите ставку!", 0, 2);
                }

                break;
        }
    }
}
