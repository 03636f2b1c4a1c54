package com.bridazo.euagreement;

public final class R {
	private R() {
	}

	public static final class id {
		private id() {
		}

		public static final int button2 = 2131099657;
		public static final int ll1 = 2131099668;

		public static final int ll2 = 2131099669;
		public static final int rl1 = 2131099679;
		public static final int scrollView1 = 2131099680;

		public static final int textView1 = 2131099684;
		public static final int textView2 = 2131099685;
		public static final int textView3 = 2131099686;
	}

	public static final class string {
		private string() {
		}

		public static final int accept = 2131361792;

		public static final int app_name = 2131361801;

		public static final int dopisek = 2131361803;

		public static final int info_eua = 2131361804;

		public static final int info_eua2 = 2131361805;
	}

	public static final class dimen {
		private dimen() {
		}

		public static final int eu_margin_horizontal = 2130968581;
		public static final int eu_margin_vertical = 2130968582;
		public static final int eu_padding_vertical = 2130968583;
	}

	public static final class layout {
		private layout() {
		}

		public static final int okno_uea = 2131230736;
	}

	public static final class style {
		private style() {
		}

		public static final int EUA_THEME = 2131427328;

		public static final int eu_text_margin_margin_top = 2131427343;

		public static final int eu_text_margins_pads = 2131427344;

		public static final int eu_text_margins_padsVert = 2131427345;
	}
}
