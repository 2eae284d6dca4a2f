package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.DialogNumberPickerBinding;
import app.viewmodel.ProgressViewModel;

import com.google.gson.Gson;
import com.pelsania.lpg.hk.R;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Ref;

import unnamed.NumberPickerValueListener;
import unnamed.TwoDigitFormatter;

/**
 * Picker for the monthly self-reminder. Mode 0 picks the day of the month; mode 1 the hour, minute
 * and AM/PM. OK stores the choice under "timeReminder" ({day, hour, min, status, fillTime}) and sets
 * the view model's loadingFlag, which makes ReminderActivity show it and move the alarm.
 */
public final class TimePickerFragment extends DialogFragment {
    public ProgressViewModel viewModel;
    public int mode;

    /** For the system, which recreates the shown picker after a rotation or a restore. */
    public TimePickerFragment() {
    }

    public TimePickerFragment(ProgressViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        setArguments(args);
    }

    /** The mode comes back from the arguments, and the view model is the screen's own. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mode = requireArguments().getInt("mode");
        this.viewModel = new ViewModelProvider(requireActivity()).get(ProgressViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogNumberPickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_number_picker, container, false);
        SettingsCache settingsCache = SettingsCache.companion.getInstance(requireContext());
        // The stored choice, or the screen's default (day 1, 12:00 PM) when none is saved yet.
        HashMap<String, Object> time = new Gson().fromJson(settingsCache.getTimeReminder(), new HashMapTypeToken().getType());
        if (time == null) {
            time = new HashMap<>();
            time.put("day", "1");
            time.put("hour", "12");
            time.put("min", "00");
            time.put("status", "PM");
        }
        String[] amPm = {getString(R.string.setting_self_reminder_display_time_sufix_am), getString(R.string.setting_self_reminder_display_time_sufix_pm)};
        Ref.IntRef first = new Ref.IntRef();
        Ref.IntRef second = new Ref.IntRef();
        Ref.IntRef third = new Ref.IntRef();
        if (this.mode == 0) {
            first.element = toInt(time.get("day"));
            binding.npFirst.setMinValue(1);
            binding.npFirst.setMaxValue(31);
            binding.npSecond.setVisibility(View.GONE);
            binding.npThird.setVisibility(View.GONE);
        } else {
            first.element = toInt(time.get("hour"));
            second.element = toInt(time.get("min"));
            third.element = "PM".equals(time.get("status")) ? 1 : 0;
            binding.npFirst.setMinValue(1);
            binding.npFirst.setMaxValue(12);
            binding.npFirst.setFormatter(TwoDigitFormatter.zeroPadder);
            binding.npSecond.setMinValue(0);
            binding.npSecond.setMaxValue(59);
            binding.npSecond.setFormatter(TwoDigitFormatter.twoDigitPadder);
            binding.npThird.setMinValue(0);
            binding.npThird.setMaxValue(1);
            binding.npThird.setDisplayedValues(amPm);
        }
        binding.npFirst.setValue(first.element);
        binding.npSecond.setValue(second.element);
        binding.npThird.setValue(third.element);
        binding.npFirst.setOnValueChangedListener(new NumberPickerValueListener(0, first));
        binding.npSecond.setOnValueChangedListener(new NumberPickerValueListener(1, second));
        binding.npThird.setOnValueChangedListener(new NumberPickerValueListener(2, third));

        HashMap<String, Object> chosen = time;
        binding.cancelBtn.setOnClickListener(v -> dismiss());
        binding.confirmBtn.setOnClickListener(v -> {
            if (this.mode == 0) {
                chosen.put("day", String.valueOf(first.element));
            } else {
                Object[] hour = {Integer.valueOf(first.element)};
                Object[] min = {Integer.valueOf(second.element)};
                String status = third.element == 1 ? "PM" : "AM";
                chosen.put("hour", String.valueOf(first.element));
                chosen.put("min", String.format("%02d", Arrays.copyOf(min, min.length)));
                chosen.put("status", status);
                chosen.put("fillTime", String.format("%02d", Arrays.copyOf(hour, hour.length)) + ":" + chosen.get("min") + amPm[third.element]);
            }
            settingsCache.setTimeReminder(chosen);
            this.viewModel.getLoadingFlag().setValue(true);
            dismiss();
        });
        return binding.getRoot();
    }

    /** Stored numbers may come back from JSON as doubles such as "12.0". */
    private static int toInt(Object value) {
        return Integer.parseInt(String.valueOf(value).replace(".0", ""));
    }
}
