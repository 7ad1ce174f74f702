R = src/main/java/ir/torbelio/vendorappa/R.java

all: build/classes build/app.apk

build/classes: $(R)
	javac -d $@ $(R)

# R.java holds the ids: aapt is held to them by this public.xml.
build/res/values/public.xml: $(R)
	mkdir -p $(@D)
	awk 'BEGIN { print "<resources>" } /static final class/ { type = $$5 } \
	/static int/ { name = $$4; if (type == "style") gsub("_", ".", name); sub(";", "", $$6); \
	print "<public type=\"" type "\" name=\"" name "\" id=\"" $$6 "\"/>" } END { print "</resources>" }' $(R) > $@

build/app.apk: AndroidManifest.xml build/res/values/public.xml $(shell find res)
	aapt package -f -M AndroidManifest.xml -S res -S build/res --auto-add-overlay \
	-I /usr/share/android-framework-res/framework-res.apk -F $@

test: all
	sh src/test/ids.sh

.PHONY: all test
