package com.selvotec.selvotec.layouts;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.selvotec.selvotec.Adapter.Annex_eight_Adapter;
import com.selvotec.selvotec.Adapter.Annex_nine_Adapter;
import com.selvotec.selvotec.Adapter.Annex_ten_Adapter;
import com.selvotec.selvotec.Adapter.Atrocity_Adapter;
import com.selvotec.selvotec.Adapter.Daru_Adapter;
import com.selvotec.selvotec.Adapter.Hamlets_Information_Adapter;
import com.selvotec.selvotec.Adapter.Hinsak_gatna_Adapter;
import com.selvotec.selvotec.Adapter.ILLigal_wepanc_Adapter;
import com.selvotec.selvotec.Adapter.Licence_arms_Adapter;
import com.selvotec.selvotec.Adapter.Loksabha_chut_Adapter;
import com.selvotec.selvotec.Adapter.Nakabandhi_Adapter;
import com.selvotec.selvotec.Adapter.Non_bialable_Adapter;
import com.selvotec.selvotec.AppTest;
import com.selvotec.selvotec.Host;
import com.selvotec.selvotec.MainActivity;
import com.selvotec.selvotec.R;
import com.selvotec.selvotec.Sub_Page_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Every screen, row and dialog layout opens through the class that uses it. */
@RunWith(RobolectricTestRunner.class)
public class LayoutTest extends AppTest {

    private final Host host = new Host();

    @Test
    public void everyHomeTileOpensItsScreen() throws Exception {
        host.start();
        // With a fix at hand the bit check's location timer stops at once; left running, its
        // "Location not found" prompt would come up later, over another test's screen.
        host.command("fix 22.3 70.8");
        String[] tiles = {"img_bit_check", "img_worksheet", "img_bit_image", "img_work_sheet_image", "img_durga_sakti",
                "img_creime_repo_main", "img_incid_report", "img_arji", "img_mcr_check", "img_histry_sheter",
                "img_arms_check", "img_tapory_check", "img_jugari", "img_bootlegar_check", "img_ndps", "img_absconders",
                "img_security_check", "img_annexu_eight", "img_annexu_nine", "img_annexu_ten", "img_annexu_fourtin",
                "img_daily_elect", "img_weekly_repo", "img_raily", "img_voter_mahola", "img_Bando_deplo",
                "img_announ_jaherna", "img_mapping", "img_bandobast", "img_petroling", "img_other_petroling", "img_sst",
                "img_fst", "img_elect_attandance", "img_police_attandance", "img_area_domini", "img_check_post_vehical",
                "img_covid", "img_in_register", "img_out_register"};
        for (String tile : tiles) {
            host.command("tap " + tile);
            Activity screen = host.top();
            assertNotSame(tile, MainActivity.class, screen.getClass());
            if (screen instanceof Sub_Page_Activity) {
                assertNotNull(tile, ((FragmentActivity) screen).getSupportFragmentManager().findFragmentById(R.id.frm_sub_frag).getView());
            }
            screen.finish();
            host.settle();
        }
    }

    @Test
    public void theListRowsOfTheFlatAdaptersOpenTheirDetailDialogs() throws Exception {
        host.start();
        Class<?>[] adapters = {Annex_eight_Adapter.class, Annex_nine_Adapter.class, Annex_ten_Adapter.class,
                Atrocity_Adapter.class, Daru_Adapter.class, Hamlets_Information_Adapter.class, Hinsak_gatna_Adapter.class,
                ILLigal_wepanc_Adapter.class, Licence_arms_Adapter.class, Loksabha_chut_Adapter.class,
                Nakabandhi_Adapter.class, Non_bialable_Adapter.class};
        for (Class<?> type : adapters) {
            Constructor<?> constructor = type.getConstructors()[0];
            Class<?> item = (Class<?>) ((ParameterizedType) constructor.getGenericParameterTypes()[1]).getActualTypeArguments()[0];
            ArrayList<Object> rows = new ArrayList<>();
            rows.add(item.newInstance());
            Object[] arguments = constructor.getParameterCount() == 3 ? new Object[]{host.top(), rows, 1} : new Object[]{host.top(), rows};
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) constructor.newInstance(arguments);
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new RecyclerView(host.top()), 0);
            adapter.bindViewHolder(holder, 0);
            int dialogs = ShadowDialog.getShownDialogs().size();
            holder.itemView.performClick();
            assertTrue(type.getSimpleName(), type == Nakabandhi_Adapter.class || type == Non_bialable_Adapter.class
                    || ShadowDialog.getShownDialogs().size() > dialogs);
        }
    }
}
